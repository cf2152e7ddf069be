package profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The line between two profile sections; tapping it runs onClick. */
@Composable
fun ProfileSectionDivider(onClick: () -> Unit, modifier: Modifier?) {
    Divider(modifier = (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick))
}
