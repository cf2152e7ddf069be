package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.designsystem.ButtonStyleSet
import app.ui.common.CommonUi

/** A tappable surface in a button style, holding any content. */
object AppBarHelper {
    @Composable
    fun Show(onClick: () -> Unit, styles: ButtonStyleSet, modifier: Modifier, content: @Composable () -> Unit) {
        CommonUi.Button(onClick, modifier, styles, enabled = true, content = content)
    }
}
