package onboarding

/** Loads the remembered e-mail or ID into the dialog. */
object Load : OnboardingEvent()
