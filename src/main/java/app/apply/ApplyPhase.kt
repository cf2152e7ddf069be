package app.apply

/** Where the apply flow stands: editing, sending, or applied and offering to recommend the project. */
enum class ApplyPhase {
    START,
    LOADING,
    PROMPT_RECOMMENDATION,
}
