/*
 * Default button content padding: 16dp left and right, none vertically.
 */
package app.wds.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Content paddings of buttons. */
object Padding {
    val Default = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
}
