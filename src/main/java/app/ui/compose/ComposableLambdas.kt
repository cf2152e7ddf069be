/*
 * Keeps four composable lambdas in a companion object, so each is created once and shared by every
 * caller. The first draws a fixed 14dp tinted icon and ignores its String argument. The other
 * three are LazyItemScope extensions that each call one composable with no arguments, so they can
 * be passed directly as lazy list item content.
 */
package app.ui.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.mapper.connectionsRequestsHeader
import app.ui.button.ConnectionsRequestsSectionScreenButtonPreview
import app.ui.icons.YearField
import app.ui.section.ConnectionsRequestsSectionScreenPreview
import app.wds.button.AppColors

internal class ComposableLambdas {
    companion object {
        /**
         * The String parameter is never read, so every call draws the same icon with the same
         * content description, whatever text is passed.
         */
        val mutualConnectionItem: @Composable (String) -> Unit = {
            Icon(
                imageVector = YearField(),
                contentDescription = "mutual connection",
                modifier = Modifier.size(14.dp),
                tint = AppColors.IconTint,
            )
        }
        val loadedContentItem: @Composable LazyItemScope.() -> Unit = {
            connectionsRequestsHeader()
        }
        val sectionScreenItem: @Composable LazyItemScope.() -> Unit = {
            ConnectionsRequestsSectionScreenPreview()
        }
        val sectionScreenButton: @Composable LazyItemScope.() -> Unit = {
            ConnectionsRequestsSectionScreenButtonPreview()
        }
    }
}
