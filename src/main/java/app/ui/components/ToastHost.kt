package app.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.toast.ToastData

/**
 * Shows [content] while the toast is visible, sliding it in from below by [slideOffset] of its
 * height; [enter] and [exit] replace the slides when given.
 */
@Composable
fun ToastHost(
    toastState: ToastData,
    modifier: Modifier,
    slideOffset: (Int) -> Int,
    enter: EnterTransition?,
    label: String,
    exit: ExitTransition?,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = toastState.visible,
        modifier = modifier,
        enter = enter ?: slideInVertically(initialOffsetY = slideOffset),
        exit = exit ?: slideOutVertically(targetOffsetY = slideOffset),
        label = label,
    ) {
        content()
    }
}
