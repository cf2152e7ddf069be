// Stand-in for a member of androidx.lifecycle.HasDefaultViewModelProviderFactory under the minified
// name app.dispatch2.ViewModelOwnerAccessor calls it by: i() is its defaultViewModelCreationExtras.
package app.dispatch2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

internal fun HasDefaultViewModelProviderFactory.i(): CreationExtras = defaultViewModelCreationExtras
