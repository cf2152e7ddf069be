package app.onboarding

/** What the dialog's own requests report back to it. */
sealed class AccountEditAction : QueryKey() {
    /** A request failed with something the form cannot show next to a field. */
    data class Error(val error: Throwable) : AccountEditAction()
}
