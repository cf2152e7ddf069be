package app.occupation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.o0_2

/** The owner's default view-model factory, under the name OwnerStoreProvider calls it by. */
internal fun HasDefaultViewModelProviderFactory.h(): o0_2 = defaultViewModelProviderFactory
