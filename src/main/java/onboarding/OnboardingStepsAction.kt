/*
 * Acts as two callbacks for onboarding step setup, chosen by kind. Kind 0 takes a country and
 * returns an observable pairing whether to ask about interests with whether the country is Japan.
 * Any other kind takes that pair, rebuilds the flow's step list and advances.
 */
package onboarding

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import config.AppFlavor
import config.BuildConfig
import app.visit.ui2.VisitHelpers

class OnboardingStepsAction(
    val flow: OnboardingFlow,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> run {
            val country = p0 as CountryApiEntity
            Ef.q_2.zip(
                flow.countryRepository.shouldAskInterest(country),
                Ef.q_2.just(country == CountryApiEntity.JAPAN),
            ) { interestEnabled, isJapan -> Pair(interestEnabled, isJapan) }
                .toObservable()
        }

        else -> run {
            val (interestEnabled, isJapan) = p0 as Pair<*, *>
            // Birthday always comes first, then interest or occupation, then experience; for
            // example, interest enabled in Japan gives birthday, interest, experience, location,
            // plus job willingness when the check below holds.
            flow.steps = listOf(OnboardingStep.BIRTHDAY)
            flow.steps = flow.steps + if (interestEnabled as Boolean) OnboardingStep.INTEREST else OnboardingStep.OCCUPATION
            flow.steps = flow.steps + OnboardingStep.EXPERIENCE
            if (isJapan as Boolean) {
                flow.steps = flow.steps + OnboardingStep.LOCATION
            }
            // Job willingness is added only for the VISIT flavor and only when this version
            // comparison holds.
            if (BuildConfig.flavor == AppFlavor.VISIT &&
                VisitHelpers.parseVersion("7.14.0").compareTo(VisitHelpers.parseVersion("5.2.0")) >= 0
            ) {
                flow.steps = flow.steps + OnboardingStep.JOB_WILLINGNESS
            }
            // goToNextStep looks up the current step in the new list; if none is set, or the
            // current one is not in the list, it moves to the first step.
            flow.goToNextStep()
            Unit
        }
    }
}
