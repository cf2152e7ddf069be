package sheet

import androidx.compose.runtime.Composer
import app.helpers.AppUtils
import quickreply.QuickReplyPreview
import ui.EmptyModifier

/**
 * Contents of bottom sheets as composable lambdas: kind 1 is the quick reply preview's content,
 * AppUtils.QuickReplyPreviewModalContent(preview, onSendClick, onCancelClick).
 */
class SheetContent(
    private val preview: QuickReplyPreview,
    private val onSendClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // Bits 0-1 clear, with the composer skipping, mean nothing this lambda reads changed.
                if (changed and 3 == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppUtils.QuickReplyPreviewModalContent(
                        preview, onSendClick, onCancelClick, EmptyModifier.INSTANCE, runtime.Composer(composer), 0,
                    )
                }
            }
            else -> throw IllegalStateException("SheetContent kind $kind")
        }
    }
}
