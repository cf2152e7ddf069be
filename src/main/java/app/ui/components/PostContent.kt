/*
 * Stacks a post card's space name and title in white at the bottom-start corner, inside a 12 dp
 * inset. A line is left out when its value is null.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.analytics.events.PostFraction

/** The text over a post card's image: its space and title, at the bottom. */
@Composable
fun PostContent(post: PostFraction) {
    // fillMaxSize lets the Box cover the whole card, so the BottomStart alignment places the
    // column at the card's bottom.
    Box(Modifier.fillMaxSize().padding(12.dp), contentAlignment = Alignment.BottomStart) {
        Column {
            post.postSpaceTitle?.let {
                Text(it, color = Color.White, style = MaterialTheme.typography.labelSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            // The title may take two lines and the space name only one; longer text is cut with an
            // ellipsis.
            post.title?.let {
                Text(it, color = Color.White, style = MaterialTheme.typography.titleSmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
