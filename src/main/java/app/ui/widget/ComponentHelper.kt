/*
 * Supplies the building blocks of the settings-style screens: a tappable two-line row and a
 * confirm or cancel dialog that wraps any content.
 */
package app.ui.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Rows and dialogs of the settings-like screens. */
object ComponentHelper {
    /** A settings row: title and description; a tap runs [onClick]. */
    @Composable
    fun SettingRow(title: String, modifier: Modifier, description: String, onClick: () -> Unit) {
        // The caller's modifier is applied first, and clickable comes before padding, so the whole
        // padded area takes the tap.
        Column(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            // The title uses bodyLarge and the description below it uses bodySmall.
            Text(title, style = MaterialTheme.typography.bodyLarge)
            Text(description, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** A dialog of [content] with OK ([onConfirm]) and cancel ([onCancel]) buttons. */
    @Composable
    fun Dialog(onDismissRequest: () -> Unit, onCancel: () -> Unit, onConfirm: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
        // A tap outside the dialog or the back button calls onDismissRequest, not onCancel; the
        // buttons are labelled with the platform's OK and Cancel strings.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = { TextButton(onConfirm) { Text(stringResource(android.R.string.ok)) } },
            modifier = modifier,
            dismissButton = { TextButton(onCancel) { Text(stringResource(android.R.string.cancel)) } },
            text = { content() },
        )
    }
}
