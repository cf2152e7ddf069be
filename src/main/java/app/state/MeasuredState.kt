package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

/** The measured height of a composable, kept for the layout around it. */
class MeasuredState(@JvmField val height: MutableState<Dp>)
