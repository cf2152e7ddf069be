/*
 * Draws one profile viewer as a padded column: the name in the default label style above the
 * description in the subtle caption style. It keeps no state and handles no clicks.
 */
package impressions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feature.ImpressionUserItem
import designsystem.WdsColors
import designsystem.WdsTheme

/** A user who saw the profile: name and description. */
@Composable
fun ImpressionUserContent(item: ImpressionUserItem) {
    Column(Modifier.padding(16.dp)) {
        Text(item.name, color = WdsColors.textDefault, style = WdsTheme.typography.label)
        Text(item.description, color = WdsColors.textSubtle, style = WdsTheme.typography.caption)
    }
}
