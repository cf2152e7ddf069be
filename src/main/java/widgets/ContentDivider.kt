package widgets

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The line between a list's sections. */
@Composable
fun ContentDivider() = HorizontalDivider()
