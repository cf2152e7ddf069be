/*
 * Holds the privacy status sheet's fixed items as lazy-list item lambdas that the sheet places
 * around its list of statuses.
 */
package app.resume.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milarex.android.visit.R

/** The fixed items of the privacy status sheet: its title, the divider and the description below the statuses. */
object PrivacyStatusSheetContent {
    /**
     * A titleMedium heading with 16dp padding on every side.
     */
    val title: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.privacy_status_sheet_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
    }

    /**
     * Uses the HorizontalDivider default thickness and color.
     */
    val divider: @Composable LazyItemScope.() -> Unit = { HorizontalDivider() }

    /**
     * Smaller bodySmall text under the divider, with the same 16dp padding as the title.
     */
    val description: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.privacy_status_sheet_description), Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
    }
}
