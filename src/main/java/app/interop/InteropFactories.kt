package app.interop

import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import app.callback.CallbackAdapter

/**
 * The adapter of a change callback (old value, new value), which I1_2 kind 18 keeps beside the value
 * callback.
 */
fun CallbackAdapter(onChange: (Any?, Any?) -> Any?): CallbackAdapter = CallbackAdapter(13, onChange)

/** An inline placeholder of width by height, centred on the text line (the decompiled calls leave the alignment at its default). */
fun Placeholder(width: TextUnit, height: TextUnit): Placeholder = Placeholder(width, height, PlaceholderVerticalAlign.TextCenter)
