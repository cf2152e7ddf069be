package app.onboarding

/** Whether a request of the form is running. */
data class SetLoadingState(val isLoading: Boolean) : EmailAction()
