package flowprofile

/** The kinds of the steps a company shows in its hiring flow. */
enum class ProfileStepKind { PROJECT_FEATURE_MOTIVE, QUESTION, PROCESS, KEY_NUMBER, SCHEDULE }
