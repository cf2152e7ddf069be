/*
 * Produces one value per call from a fixed target, with kind choosing a cast or a lookup. Most
 * kinds that return a fragment are followed by a kind that unwraps a nested ArgumentProvider and
 * casts its result to ViewModelStoreOwner, so two providers are chained to give an owner. Nothing
 * is cached, so each invoke repeats the work.
 */
package app.profile.tabs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.ui2.CompanyHomeFragment
import app.viewmodel.OwnerProducer
import com.milarex.android.visit.interest.ui.EditInterestFragment
import com.milarex.android.visit.onboarding.ui.location.LocationFragment
import com.milarex.android.visit.onboarding.ui.occupation.OccupationSelectionFragment
import com.milarex.android.visit.onboarding.ui.welcome.EmailWelcomeFragment
import com.milarex.android.visit.profile.ui.tabs.ProfileExternalLinksDialogFragment
import com.milarex.android.visit.profile.ui.tabs.ProfileTabFragment
import com.milarex.android.visit.profile.ui.tabs.skills.AddSkillDialogFragment
import com.milarex.android.visit.profile.ui.tabs.skills.SkillsDialogFragment

// Shared producer: depending on kind it yields a fragment, a view-model store owner,
// fragment arguments or a navigation object built from the target.
class ArgumentProvider(private val kind: Int, private val target: Any) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> target as BasicInfoTabFragment
            // Example: kind 1 wrapping a kind-0 provider yields that BasicInfoTabFragment, which
            // as a Fragment is a ViewModelStoreOwner.
            1 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            2 -> target as BookmarkTabFragment
            3 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            4 -> target as ProjectTabFragment
            5 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            6 -> target as ActivityTabFragment
            7 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            // Kinds 8 and 22 use other producer types instead of a nested ArgumentProvider, with
            // the same cast on the result.
            8 -> (target as ViewModelStoreOwnerProvider).invoke() as ViewModelStoreOwner
            9 -> {
                val fragment: Fragment = target as ProfileExternalLinksDialogFragment
                // A fragment created without a Bundle makes this kind throw IllegalStateException
                // rather than return null.
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            10 -> target as ProfileTabFragment
            11 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            12 -> target as StoryTabFragment
            13 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            14 -> target as LocationFragment
            15 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            16 -> target as AddSkillDialogFragment
            17 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            18 -> target as SkillsDialogFragment
            19 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            20 -> target as OccupationSelectionFragment
            21 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            22 -> (target as OwnerProducer).invoke() as ViewModelStoreOwner
            23 -> target as EditInterestFragment
            24 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            25 -> {
                // The local name shadows the property. Fields a and u go to r2.H_2 in that order,
                // so a new object is built on every call.
                val target = this.target as r2.G_2
                r2.H_2(target.a, target.u)
            }
            // The target must be a String, and both remaining arguments are always null.
            26 -> r2.x_2(target as String, null, null)
            27 -> target as CompanyHomeFragment
            28 -> (target as ArgumentProvider).invoke() as ViewModelStoreOwner
            else -> target as EmailWelcomeFragment
        }
}
