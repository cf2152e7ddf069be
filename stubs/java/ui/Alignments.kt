// Stand-in for androidx.compose.ui.Alignment.Companion under an invented name.
package ui

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val CenterHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val Top: Alignment.Vertical = Alignment.Top
}
