/*
 * Drives onboarding as an ordered list of steps. initSteps derives the list from the session's
 * country; goToNextStep moves from the current step to the next, navigating to its destination or
 * taking the final branch after the last step. The current step, step list, age group and birthday
 * are held through state delegates on the view-model store owner, not in plain fields. Progress is
 * the current step's 1-based position over the list size.
 */
package onboarding

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.milarex.visit.app.shared.feature.onboarding.birthday.OnboardingBirthdayEditReactor
import delegate.StateDelegate
import disposal.addTo
import onboardinginput.BirthDate
import progress.StepProgress
import reactive.asFlow
import repository.CountryRepository
import repository.SessionProvider
import session.SessionManager
import tracking.OnboardingTracker

class OnboardingFlow(
    private val navigator: r2.G_2,
    viewModelStoreOwner: g2.G_2,
    private val lifecycleOwner: g2.G_2,
    tracker: OnboardingTracker,
    private val sessionProvider: SessionProvider,
    val countryRepository: CountryRepository,
    sessionManager: SessionManager,
) : OnboardingNavigation {
    private var currentStep: OnboardingStep? by StateDelegate<OnboardingStep?>(viewModelStoreOwner, null)

    var steps: List<OnboardingStep> by StateDelegate(viewModelStoreOwner, emptyList<OnboardingStep>())

    private var ageGroup by StateDelegate(
        viewModelStoreOwner,
        OnboardingBirthdayEditReactor.State.AgeGroup.UNKNOWN
    )

    /** The birthday the first step took (LambdaHandler kind 2 sets it, then calls [next]). */
    var birthday: BirthDate? by StateDelegate<BirthDate?>(viewModelStoreOwner, null)

    fun next() = goToNextStep()

    override val stepProgress: StepProgress
        get() {
            // indexOf returns -1 when no step is current, so before the first step progress is 0
            // of total; on the third of five steps it is 3 of 5.
            val current = steps.indexOf(currentStep) + 1
            val total = steps.size
            return StepProgress(current, total)
        }

    /**
     * Maps each session country to a step computation (action kind 0) and passes each resulting
     * pair to action kind 1, which builds the steps and advances; the subscription is disposed
     * when the lifecycle owner reaches ON_DESTROY.
     */
    override fun initSteps() {
        val countries = lifecycleOwner.asFlow(sessionProvider.country)
        val stepFlags = countries.i(OnboardingStepsAction(this, 0))
        val scheduler = Ff.b_2.a ?: throw NullPointerException("scheduler == null")
        Nf.m(Rf.r_2(stepFlags), 3, scheduler)
            .d(OnboardingStepsAction(this, 1), { })
            .addTo(Lifecycle.Event.ON_DESTROY, lifecycleOwner)
    }

    override fun goToNextStep() {
        Bh.c_2.a.h("currentStep: $currentStep, steps: $steps")
        fun goToRoute(route: Int) {
            navigator.q(
                r2.a_2(route),
            )
        }

        fun goToMainActivity() {
            Bh.c_2.a.h("nextStep: MainActivity")
            navigator.n(2131363053, Bundle(), null, l4.a_2.b())
        }

        // With no current step, indexOf returns -1, so the first call moves to steps[0].
        val currentStepIndex = steps.indexOf(currentStep)
        val nextStepIndex = currentStepIndex + 1
        // An empty list also takes this branch, since 0 >= 0.
        if (nextStepIndex >= steps.size) {
            goToMainActivity()
            return
        }

        val nextStep = steps[nextStepIndex]
        Bh.c_2.a.h("nextStep: $nextStep")
        // currentStep is stored before navigating, so stepProgress and the next call both see the
        // new step.
        currentStep = nextStep
        // Destinations follow the declaration order of OnboardingStep
        when (nextStep.ordinal) {
            0 -> {
                goToRoute(2131363043)
            }

            1 -> {
                goToRoute(2131363054)
            }

            2 -> {
                goToRoute(2131363049)
            }

            3 -> {
                goToRoute(2131363047)
            }

            4 -> {
                goToRoute(2131363051)
            }

            5 -> {
                goToRoute(2131363050)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
