/*
 * Shows the action list in a dialog as one scrolling column of headers and rows, reporting each
 * tap through the callback for that item's type. The three primary categories always get a header,
 * even when empty. Company requests get a header only when that section exists, and secondary and
 * unknown-type items follow without one. ActionRow is the shared tappable text row, struck through
 * once an item is completed, and header adds one title item to the list.
 */
package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.milarex.android.visit.R
import com.milarex.visit.app.shared.feature.profile.ActionListReactor
import com.milarex.visit.app.shared.feature.profile.ActionListReactor.ActionList

/**
 * The sheet of the profile's action list: each section's items, a tap opens the item; company
 * requests can be dismissed ([onAction]).
 */
@Composable
fun ActionListSheet(
    actionList: ActionList,
    onDismissRequest: () -> Unit,
    onExperienceItemClick: (ActionList.PrimarySection.ExperienceCategory.Item) -> Unit,
    onBasicInfoItemClick: (ActionList.PrimarySection.BasicInfoCategory.Item) -> Unit,
    onPrItemClick: (ActionList.PrimarySection.PrCategory.Item) -> Unit,
    onCompanyRequestItemClick: (ActionList.CompanyRequestSection.Item) -> Unit,
    onSecondaryItemCtaClick: (ActionList.SecondarySection.Item) -> Unit,
    onAction: (ActionListReactor.Action) -> Unit,
    onUnknownTypesItemClick: (ActionList.UnknownTypesItem) -> Unit,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = MaterialTheme.shapes.large) {
            // Worked order: two experience items, one basic info item, no PR items and no optional
            // sections give header, 2 rows, header, 1 row, and a PR header with nothing under it.
            LazyColumn(Modifier.padding(vertical = 8.dp)) {
                val primary = actionList.primarySection
                header(R.string.profile_action_list_experience)
                items(primary.experienceCategory.items) { ActionRow(it.title, it.completed) { onExperienceItemClick(it) } }
                header(R.string.profile_action_list_basic_info)
                items(primary.basicInfoCategory.items) { ActionRow(it.title, it.completed) { onBasicInfoItemClick(it) } }
                header(R.string.profile_action_list_pr)
                items(primary.prCategory.items) { ActionRow(it.title, it.completed) { onPrItemClick(it) } }
                // A null section adds nothing, not even its header.
                actionList.companyRequestSection?.let { section ->
                    header(R.string.profile_action_list_company_requests)
                    items(section.items) { item ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The weight lets the row take the space the dismiss button leaves;
                            // completed is always false, so company requests are never struck
                            // through.
                            ActionRow("${item.companyName}: ${item.title}", false, Modifier.weight(1f)) {
                                onCompanyRequestItemClick(item)
                            }
                            // Dismissal goes through onAction rather than a click callback, and it
                            // is the only action this sheet sends.
                            TextButton({ onAction(ActionListReactor.Action.DismissCompanyRequest(item)) }) {
                                Text(stringResource(R.string.profile_action_list_dismiss))
                            }
                        }
                    }
                }
                // Only the CTA button is tappable here; the title text has no click handler.
                actionList.secondarySection?.let { section ->
                    items(section.items) { item ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(item.title, Modifier.weight(1f).padding(16.dp))
                            TextButton({ onSecondaryItemCtaClick(item) }) { Text(item.ctaLabel) }
                        }
                    }
                }
                // Unknown-type items come last and, like company requests, are never shown as
                // completed.
                items(actionList.unknownTypesItems) { ActionRow(it.title, false) { onUnknownTypesItemClick(it) } }
            }
        }
    }
}

/**
 * This builder is not composable itself, so the string lookup happens inside item, whose content
 * lambda is.
 */
private fun LazyListScope.header(titleRes: Int) {
    item {
        Text(
            stringResource(titleRes),
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleSmall,
        )
    }
}

/**
 * clickable comes before padding, so the padded area answers taps too; the caller's modifier is
 * applied first, so a Row weight still sets the width that fillMaxWidth fills.
 */
@Composable
private fun ActionRow(title: String, completed: Boolean, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        title,
        modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        textDecoration = if (completed) TextDecoration.LineThrough else null,
    )
}
