// Stand-in for a Modifier helper under an invented name: aligned() is an icon's modifier at the top
// of its row.
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout

object IconModifiers {
    fun aligned(): Modifier = Modifier.layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
