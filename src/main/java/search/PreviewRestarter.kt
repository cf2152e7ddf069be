/*
 * Holds a preview with its changed flags and reruns the preview composable for it; only kind 1
 * does this, and any other kind throws on invoke.
 */
package search

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime.updateChangedFlags
import app.helpers.AppUtils
import quickreply.QuickReplyPreview

/** Restart blocks that take a preview: kind 1 reruns AppUtils.MessagePreview(preview). */
class PreviewRestarter(
    private val changed: Int,
    private val kind: Int,
    private val preview: QuickReplyPreview,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The stored flags get their lowest bit set before updateChangedFlags; the incoming
            // force value is not read.
            1 -> AppUtils.MessagePreview(preview, runtime.Composer(composer), updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("PreviewRestarter kind $kind")
        }
    }
}
