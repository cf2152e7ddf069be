package databinding

import android.view.View

/** The onboarding start screen's binding, as far as the layout its sign-in buttons move in. */
interface OnboardingBinding {
    val container: View
}
