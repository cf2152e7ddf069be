package include

/** The included one-button row of an onboarding step (the history step's "add more" row). */
typealias IncludeBinding = common.ButtonBarBinding
