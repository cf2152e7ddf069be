package app.callback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.AccountProvider
import mainscreen.MainViewModel

/**
 * The view-model component: builds the Hilt view models whose constructors take bindings; the
 * others the default factory builds.
 */
class ViewModelComponent(
    @JvmField val appComponent: AppComponent,
    @JvmField val retained: SharedComponent,
    @JvmField val savedStateHandle: SavedStateHandle,
) {
    fun create(modelClass: Class<*>): ViewModel? = when (modelClass) {
        MainViewModel::class.java -> MainViewModel(appComponent.accountProvider.get() as AccountProvider)
        else -> null
    }
}
