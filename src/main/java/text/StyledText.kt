package text

/** A text field's text. */
class StyledText(@JvmField val text: String)
