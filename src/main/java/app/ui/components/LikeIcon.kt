/*
 * Shows a white heart that is filled when post.isLiked is true and outlined otherwise. Its content
 * description is the same localized string in both states.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.analytics.events.PostFraction
import com.milarex.android.visit.R

/** The post's like icon: filled when the member likes it. */
@Composable
fun LikeIcon(post: PostFraction) {
    // The tint is fixed to white rather than taken from LocalContentColor, so the surrounding
    // colour does not change it.
    Icon(
        if (post.isLiked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
        contentDescription = stringResource(R.string.post_like),
        tint = Color.White,
    )
}
