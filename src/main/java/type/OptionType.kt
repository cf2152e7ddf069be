package type

/** The kinds of a form option; the last is a value this app does not know. */
enum class OptionType { SINGLE, MULTIPLE, FREE_TEXT, UNKNOWN__ }
