package app.ui.candidacy

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import insets.InsetConfig

/**
 * Run once before a bottom row's first draw (ActionBannerView kind 0, DetailActionView kind 1):
 * from then on [target] keeps its bottom clear of the window insets [config] names, plus [extra]
 * pixels, as bottom padding; [view] is the row that receives the insets.
 */
class InsetsCallback(
    private val view: View,
    private val target: View,
    private val extra: Int,
    private val config: InsetConfig,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val bottom = insets.getInsets(config.types).bottom
            target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, bottom + extra)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
