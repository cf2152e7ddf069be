/*
 * Holds the employment type sheet's title as a lazy-list item lambda: a titleMedium text with 16dp
 * padding on every side.
 */
package app.resume.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milarex.android.visit.R

/** The fixed items of the employment type sheet: its title. */
object EmploymentTypeSheetContent {
    /**
     * Typed as a LazyItemScope extension, so it fits the content parameter of a LazyListScope item
     * call.
     */
    val title: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.employment_type_sheet_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }
}
