package di

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.milarex.android.visit.onboarding.ui.birthday.BirthdayFragment
import com.milarex.android.visit.onboarding.ui.interest.InterestSelectionFragment
import com.milarex.android.visit.onboarding.ui.jobwillingness.JobWillingnessFragment
import com.milarex.android.visit.onboarding.ui.location.LocationFragment
import com.milarex.android.visit.onboarding.ui.occupation.OccupationSelectionFragment
import com.milarex.android.visit.onboarding.ui.welcome.EmailWelcomeFragment
import componentmanager.ComponentManager

/**
 * What Hilt's generated bases of the onboarding step screens do (the processor's output is not in
 * the sources): before a step (or the e-mail welcome screen that starts them) attaches, it gets the onboarding flow from its fragment component.
 * OnboardingActivity registers it.
 */
object OnboardingStepInjector : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        val flow by lazy { (ComponentManager(f).generatedComponent() as FragmentComponentImpl).onboardingFlow() }
        when (f) {
            is BirthdayFragment -> f.onboardingFlow = flow
            is InterestSelectionFragment -> f.onboardingFlow = flow
            is OccupationSelectionFragment -> f.onboardingFlow = flow
            is LocationFragment -> f.onboardingFlow = flow
            is JobWillingnessFragment -> f.onboardingFlow = flow
            is EmailWelcomeFragment -> f.onboardingFlow = flow
        }
    }

    /** Once the occupation step's choice is saved, the flow goes on. */
    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        if (f is OccupationSelectionFragment) f.viewModel.completed.observe(f.viewLifecycleOwner) { f.onboardingFlow.goToNextStep() }
    }
}
