package mainscreen

/** Where a deep link came from, as reported to analytics. */
enum class LinkSource(val value: String) {
    PUSH_NOTIFICATION("push_notification"),
    UNDEFINED("undefined"),
}
