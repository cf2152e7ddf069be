package app.model

/** One choice of a profile choice sheet: its value and the label shown. */
data class ProfileChoice(val value: String, val label: String)
