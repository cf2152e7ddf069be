package app.text

/** The direction of text at an offset. */
typealias OffsetDirection = androidx.compose.ui.text.style.ResolvedTextDirection
