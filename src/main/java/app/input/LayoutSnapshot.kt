package app.input

/** A text field's selection, packed as Compose's TextRange: start in the upper 32 bits, end in the lower. */
class LayoutSnapshot(@JvmField val range: Long)
