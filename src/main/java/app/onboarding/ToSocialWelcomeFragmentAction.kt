/*
 * Describes the navigation from the initial screen to the social welcome screen, where the
 * provider the user signed in with and its result travel as serializable arguments.
 */
package app.onboarding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.milarex.android.visit.R
import com.milarex.android.visit.account.provider.AuthProvider
import com.milarex.android.visit.onboarding.data.AuthProviderResult

/** Safe Args' action from the initial screen to the social welcome screen (app.login.SocialWelcomeFragmentArgs). */
data class ToSocialWelcomeFragmentAction(
    val authProvider: AuthProvider,
    val authProviderResult: AuthProviderResult,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_initial_to_social_welcome

    /**
     * Builds a new Bundle on each read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // These keys are the destination's argument names.
            putSerializable("auth_provider", authProvider)
            putSerializable("auth_provider_result", authProviderResult)
        }
}
