// Stand-in for the log-in and sign-up dialog's base under the minified name u6.f_2: androidx's
// DialogFragment plus what Hilt's generated base of the @AndroidEntryPoint dialog does (Hilt's
// processor output is not in the sources): on attach it sets the dialog's @Inject fields from the
// application's component, and its view models come from the app's view-model component.
package u6

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.auth.SessionStore
import app.callback.AppComponent
import com.milarex.android.visit.onboarding.ui.initial.LoginSignupDialogFragment
import constants.Constants
import factories.ViewModelFactories
import locale.LocaleProvider
import password.PasswordManager
import tracking.EventTracker

open class f_2 : DialogFragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (context.applicationContext as Ue.b_2).e() as AppComponent
        (this as? LoginSignupDialogFragment)?.let { dialog ->
            dialog.sessionManager = component.accountProviderProvider.get() as SessionStore
            dialog.signupTracker = component.binding37Provider.get() as EventTracker
            dialog.localeProvider = LocaleProvider()
            dialog.passwordManager = PasswordManager()
            dialog.visitConstants = Constants()
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)
}
