package textentryaction

/** The user changed the text. */
data class TextEntered(val text: String)
