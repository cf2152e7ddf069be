package app.apply

/** The one-shot error events of the apply flow. */
sealed class ApplyError
