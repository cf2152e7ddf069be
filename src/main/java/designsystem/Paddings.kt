package designsystem

import layout.Padding

/** The design system's paddings, in dp. */
object Paddings {
    /** Around a toast's content. */
    val toast = Padding(16f, 12f, 16f, 12f)
}
