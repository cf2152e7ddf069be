package section

/** The kind of a quick-reply step: explaining how replies work, or asking for an answer. */
enum class StepType {
    USER_EDUCATION,
    ANSWER,
}
