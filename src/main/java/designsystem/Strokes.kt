package designsystem

/** The design system's stroke widths, in dp. */
object Strokes {
    const val thin: Float = 1f
}
