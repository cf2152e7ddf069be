/*
 * Turns a click into one onboarding action, chosen by the option index fixed at construction.
 * Options 0, 4 and any other value start the LinkedIn, Google or Facebook auth activity for a
 * result. Options 1 and 2 dispatch a SHOW event to the fragment's view model. Option 3 calls q
 * with r2.a_2(2131363052) on what l0.d_2.m returns for the fragment, and does nothing when that is
 * null.
 */
package app.onboarding

import android.content.Intent
import android.view.View
import com.milarex.android.visit.facebook.ui.FacebookAuthProviderActivity
import com.milarex.android.visit.google.ui.GoogleAuthProviderActivity
import com.milarex.android.visit.linkedin.ui.LinkedInAuthActivity
import com.milarex.android.visit.onboarding.ui.initial.InitialFragment

class AuthButtonClickListener(private val fragment: InitialFragment, private val option: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (option) {
            0 -> {
                // Reading the injected manager fails fast when it has not been set yet.
                fragment.linkedInManager
                // Request code 1923 is how the fragment tells this result apart from the Google
                // (5501) and Facebook (2811) ones.
                fragment.startActivityForResult(Intent(fragment.d0(), LinkedInAuthActivity::class.java), 1923)
            }
            1 -> fragment.viewModel.dispatch(WdsLanguage.SHOW)
            2 -> fragment.viewModel.dispatch(CandidacyDatabase.SHOW)
            3 -> l0.d_2.m(fragment)?.q(r2.a_2(2131363052))
            4 -> {
                fragment.googleManager
                fragment.startActivityForResult(Intent(fragment.b0(), GoogleAuthProviderActivity::class.java), 5501)
            }
            else -> {
                // Any option outside 0 to 4 ends up here.
                fragment.facebookManager
                fragment.startActivityForResult(Intent(fragment.d0(), FacebookAuthProviderActivity::class.java), 2811)
            }
        }
    }
}
