// Stand-in for the log-in and sign-up dialog's base under the minified name u6.f_2: androidx's
// DialogFragment plus what Hilt's generated base of the @AndroidEntryPoint dialog does (Hilt's
// processor output is not in the sources): on attach it sets the dialog's @Inject fields from the
// application's component, and its view model (AccountEditStore) is built with its dependencies.
package u6

import accounts.AccountsApi
import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth.SessionStore
import app.callback.AppComponent
import app.onboarding.AccountEditStore
import com.milarex.android.visit.onboarding.ui.initial.LoginSignupDialogFragment
import constants.Constants
import locale.LocaleProvider
import password.PasswordManager
import tracking.EventTracker

open class f_2 : DialogFragment() {
    private val component: AppComponent
        get() = (requireContext().applicationContext as Ue.b_2).e() as AppComponent

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (this as? LoginSignupDialogFragment)?.let { dialog ->
            dialog.sessionManager = component.accountProviderProvider.get() as SessionStore
            dialog.signupTracker = EventTracker()
            dialog.localeProvider = LocaleProvider()
            dialog.passwordManager = PasswordManager()
            dialog.visitConstants = Constants()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                AccountEditStore(
                    component.binding29Provider.get() as AccountsApi,
                    component.accountProviderProvider.get() as SessionStore,
                    component.sharedPreferencesProvider.get() as SharedPreferences,
                )
            }
        }
}
