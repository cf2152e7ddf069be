/*
 * Re-runs the banner composable with the callbacks, modifier and changed mask captured when it
 * first ran, each time the runtime invokes this block.
 */
package banner

import androidx.compose.runtime.Composer
import runtime.ComposeRuntime.updateChangedFlags
import app.helpers.AppUtils
import ui.EmptyModifier

/** Restart block of AppUtils.FlowProfileBannerToast, with the arguments of the first run. */
class BannerRestarter(
    private val onImpression: () -> Unit,
    private val onButtonClick: () -> Unit,
    private val modifier: EmptyModifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Sets the lowest bit of the captured mask, passes it through updateChangedFlags, and
        // wraps the given composer in runtime.Composer.
        AppUtils.FlowProfileBannerToast(
            onImpression, onButtonClick, modifier, runtime.Composer(composer), updateChangedFlags(changed or 1),
        )
    }
}
