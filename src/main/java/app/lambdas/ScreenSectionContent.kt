/*
 * Renders one of a few small Compose pieces chosen by the fixed index, and every piece is wired to
 * the same callback. Indices 0, 2 and 4 draw nothing and call the callback each time the lifecycle
 * resumes. Indices 1, 3 and 5, and any other index outside 0 to 6, draw the profile divider. Index
 * 6 draws a back-arrow top bar.
 */
package app.lambdas

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.milarex.android.visit.R
import profile.ProfileSectionDivider

/**
 * Composable content selected by [index]: resume-driven section headers, section items
 * and the settings top app bar.
 */
class ScreenSectionContent(
    private val index: Int,
    private val callback: () -> Unit,
) {
    /**
     * Called as a composable function, so the chosen branch is part of the caller's composition
     * and recomposes with it.
     */
    @Composable
    operator fun invoke(sectionContent: Any) {
        when (index) {
            0 -> {
                // The effect stays registered while this branch is composed, so the callback runs
                // again on every later resume, not only the first.
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { callback() }
            }
            1 -> {
                ProfileSectionDivider(callback, null)
            }
            2 -> {
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { callback() }
            }
            3 -> {
                ProfileSectionDivider(callback, null)
            }
            4 -> {
                LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { callback() }
            }
            5 -> {
                ProfileSectionDivider(callback, null)
            }
            6 -> {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(onClick = callback) {
                        // A null description marks the icon as decorative for accessibility
                        // services.
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                    Text(
                        text = stringResource(R.string.al_skip),
                        style = TextStyle(color = Color.Black, fontSize = 20.sp),
                    )
                }
            }
            else -> {
                // Negative indices and indices above 6 also land here.
                ProfileSectionDivider(callback, null)
            }
        }
    }
}
