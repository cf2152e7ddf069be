/*
 * Draws one of five layouts, picked by the integer disposeComposition, from three untyped
 * constructor values. Each branch casts those values to its own types, so the caller must pass the
 * combination that branch expects, or composition throws ClassCastException. The branches draw a
 * connection request row, a quick reply preview modal, a row of leading, main and trailing slots,
 * content with button variants and typography provided, and a clickable dropdown list.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feature.ConnectionRequestedUser
import app.feature.PersonalityPrivacyStatus
import app.message.quickreply.QuickReplyPreviewModal
import app.message.state.UiState
import app.ui.connections.acceptButton
import app.ui.connections.avatarImage
import app.ui.connections.rejectButton
import app.ui.connections.userDetail
import app.ui.list.dropdownList
import app.wds.button.ButtonVariants
import app.wds.button.LocalButtonVariants
import app.wds.button.LocalWdsTypography
import app.wds.button.Typography

/**
 * The meaning of each field depends on disposeComposition. In branch 0, for example, contextView
 * is the request, extra is the accept callback and connectedUser is the reject callback.
 */
internal class ComposeContentLambda(
    private val contextView: Any?,
    private val extra: Any?,
    private val connectedUser: Any?,
    // Selects which content is shown.
    private val disposeComposition: Int,
) {
    @Composable
    operator fun invoke() {
        // For example, 2 selects the slot row, while 5 or -1 falls through to the dropdown list.
        when (disposeComposition) {
            0 -> {
                // This statement-only cast throws on a wrong type and smart-casts the private val
                // contextView for the rest of the branch, so the lines below can read user and
                // actionState.
                contextView as ConnectionRequestedUser
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 90.dp)
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val profile = contextView.user.profile
                    val avatar = profile?.avatar
                    val image = avatar?.image
                    // If any link from profile to url is null, src becomes an empty string and
                    // avatarImage is still called.
                    val src = image?.url ?: ""
                    avatarImage(src)
                    val userData = contextView.user
                    val userProfile = userData.profile
                    val name: String = userProfile?.name ?: ""
                    val headline: String? = userProfile?.headline
                    val mutualConnections = userData.mutualConnections
                    val providers = mutualConnections?.users.orEmpty()
                    // Only the first mutual connection is named; an empty or null list gives a
                    // null mutualName.
                    val selectedProvvider = providers.firstOrNull()
                    val mutualUser = selectedProvvider?.user
                    val mutualProfile = mutualUser?.profile
                    val mutualName = mutualProfile?.name
                    // totalCount is reported separately from the list, so the count can exceed the
                    // one name shown; it falls back to 0 without data.
                    val mutualCount: Int = mutualConnections?.totalCount ?: 0
                    // weight(1f) lets the details take the width left over, which keeps the
                    // buttons at the end of the row.
                    userDetail(name, headline, mutualName, mutualCount, Modifier.weight(1f))
                    Row {
                        val state = contextView.actionState
                        acceptButton(state, extra as () -> Unit)
                        // Accept is always drawn, and reject disappears once the state is
                        // Accepted.
                        if (state != PersonalityPrivacyStatus.Accepted) {
                            rejectButton(state, connectedUser as () -> Unit)
                        }
                    }
                }
            }
            1 -> {
                contextView as UiState
                QuickReplyPreviewModal(contextView, extra as () -> Unit, connectedUser as () -> Unit, null)
            }
            2 -> {
                val leadingContent = contextView as @Composable RowScope.() -> Unit
                // The nullable cast accepts null, which skips the trailing block below.
                val trailingContent = extra as (@Composable () -> Unit)?
                val content = connectedUser as @Composable () -> Unit
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    leadingContent()
                    // The weighted Box fills the width between the leading and trailing slots, so
                    // long content cannot push the trailing slot off the row.
                    Box(modifier = Modifier.weight(1f)) {
                        content()
                    }
                    if (trailingContent != null) {
                        Row {
                            // The row's spacedBy(8.dp) plus this 12dp spacer gives a 20dp gap
                            // before the trailing content.
                            Spacer(modifier = Modifier.width(12.dp))
                            trailingContent()
                        }
                    }
                }
            }
            3 -> {
                // Any composable inside content that reads these locals gets the values passed in
                // here instead of the outer ones.
                CompositionLocalProvider(
                    LocalButtonVariants provides (contextView as ButtonVariants),
                    LocalWdsTypography provides (extra as Typography),
                ) {
                    (connectedUser as @Composable () -> Unit)()
                }
            }
            else -> {
                // Only the List type is checked at runtime, because element types are erased, so
                // any list passes this cast.
                val numbers = contextView as List<Any?>
                val itemContent = extra as @Composable (Any?) -> Unit
                val onSelect = connectedUser as (Any?) -> Unit
                dropdownList(modifier = Modifier.fillMaxWidth()) {
                    items(numbers) { number ->
                        Box(modifier = Modifier.clickable { onSelect(number) }) {
                            itemContent(number)
                        }
                    }
                }
            }
        }
    }
}
