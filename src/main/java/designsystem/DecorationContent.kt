package designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The inside of a text field: the input (or the placeholder while value is empty), then the trailing icon. */
@Composable
fun DecorationContent(
    contentPadding: PaddingValues,
    singleLine: Boolean,
    trailingIcon: (@Composable () -> Unit)?,
    value: String,
    placeholder: @Composable () -> Unit,
    innerTextField: @Composable () -> Unit,
) {
    Row(Modifier.padding(contentPadding), verticalAlignment = if (singleLine) Alignment.CenterVertically else Alignment.Top) {
        Box(Modifier.weight(1f)) {
            if (value.isEmpty()) placeholder()
            innerTextField()
        }
        trailingIcon?.invoke()
    }
}
