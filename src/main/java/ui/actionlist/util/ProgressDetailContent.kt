/*
 * Places one secondary-coloured subtitle text in the caller's constraint layout, pinned to the
 * parent's top-start corner.
 */
package ui.actionlist.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import designsystem.WdsColors
import designsystem.WdsTheme

/** The progress header's explanation, under the title at the layout's start. */
@Composable
fun ConstraintLayoutScope.ProgressDetailContent() {
    // The reference stays local, so no sibling can link to this text.
    val detail = createRef()
    Text(
        text = stringResource(2132017751),
        color = WdsColors.Secondary,
        style = WdsTheme.typography.subtitle,
        modifier = Modifier.constrainAs(detail) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        },
    )
}
