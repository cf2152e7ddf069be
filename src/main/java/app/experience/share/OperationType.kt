package app.experience.share

/** What saving a link of the link collection editor does on the server. */
enum class OperationType {
    NON_OPERATION,
    CREATE,
    UPDATE,
    DELETE,
}
