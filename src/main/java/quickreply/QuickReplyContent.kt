package quickreply

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milarex.android.visit.R
import state.MessagesState

/**
 * The quick-reply area: the step's title and one button per suggested reply. While not editable
 * the replies are shown but can't be chosen; the close button is always there.
 */
@Composable
fun QuickReplyContent(
    state: MessagesState,
    isEditable: Boolean,
    onEvent: (QuickReplyEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        state.step?.let { Text(text = it.title) }
        state.replies.forEach { reply ->
            TextButton(onClick = { onEvent(QuickReplyEvent.ReplyChosen(reply)) }, enabled = isEditable) {
                Text(text = reply)
            }
        }
        TextButton(onClick = { onEvent(QuickReplyEvent.Closed) }) {
            Text(text = stringResource(R.string.quick_reply_close))
        }
    }
}
