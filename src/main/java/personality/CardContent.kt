/*
 * Stacks a tendency card's parts top to bottom in a column padded 16 dp on every side; the only
 * input it reports back to the caller is the read-more tap.
 */
package personality

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milarex.android.visit.R
import designsystem.WdsColors
import designsystem.WdsTheme

/** A tendency card's inside: its icon, the type's name, and "Read more". */
@Composable
fun CardContent(item: TendencyCard, onReadMoreClick: (TendencyCard) -> Unit) {
    Column(Modifier.padding(16.dp)) {
        TendencyIconContent(item)
        Text(item.type.label, color = WdsColors.textHeading, style = WdsTheme.typography.label)
        // The tap hands back the card itself, so one callback can serve every page of the pager.
        TextButton(onClick = { onReadMoreClick(item) }) { Text(stringResource(R.string.tendency_read_more)) }
    }
}
