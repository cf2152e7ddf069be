package app.apply

/** What the apply dialogs dispatch to ApplyViewModel. */
sealed class ApplyAction
