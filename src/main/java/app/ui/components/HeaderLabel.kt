/*
 * Shows how many companies a collapsible list holds, with an arrow that points up when the list is
 * expanded and down when it is collapsed.
 */
package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.pluralStringResource
import com.milarex.android.visit.R

/** The label of a collapsible list of [nameCount] companies, with an arrow showing its state. */
@Composable
fun HeaderLabel(nameCount: Int, isExpanded: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // nameCount is passed twice: first to choose the plural form, then as the format argument
        // shown in the text.
        Text(pluralStringResource(R.plurals.company_request_count, nameCount, nameCount))
        Icon(if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, contentDescription = null)
    }
}
