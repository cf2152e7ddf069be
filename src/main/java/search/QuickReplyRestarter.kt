package search

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime.updateChangedFlags
import app.helpers.AppUtils
import quickreply.QuickReplyPreview
import ui.EmptyModifier

/**
 * Restart blocks of the quick reply preview: kind 1 reruns AppUtils.QuickReplyPreviewModal(preview,
 * onDismissRequest = second, onSendClick = third, onCancelClick = fourth); kind 2 reruns
 * AppUtils.QuickReplyPreviewModalContent(preview, onSendClick = second, onCancelClick = third,
 * modifier = fourth).
 */
class QuickReplyRestarter(
    private val preview: QuickReplyPreview,
    private val second: () -> Unit,
    private val third: () -> Unit,
    private val fourth: Any,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val restartComposer = runtime.Composer(composer)
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            1 -> AppUtils.QuickReplyPreviewModal(preview, second, third, fourth as () -> Unit, restartComposer, flags)
            2 -> AppUtils.QuickReplyPreviewModalContent(
                preview, second, third, fourth as EmptyModifier, restartComposer, flags,
            )
            else -> throw IllegalStateException("QuickReplyRestarter kind $kind")
        }
    }
}
