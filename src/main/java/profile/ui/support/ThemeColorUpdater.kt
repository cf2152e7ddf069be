/*
 * Recolors the toolbar icons and tab text for the current theme when run. A dark theme uses white
 * and a light one uses button grey, resolved with the fragment context's theme, and the
 * connections toast gets the same theme flag.
 */
package profile.ui.support

import android.content.res.ColorStateList
import app.profile.mapper.ProfileMapper
import app.ui.toast.ConnectionsToast
import com.milarex.android.visit.profile.ui.ProfileFragment

internal class ThemeColorUpdater(
    private val fragment: ProfileFragment,
    private val darkTheme: Boolean
) : Runnable {
    override fun run() {
        val iconColor =
            ColorStateList.valueOf(
                if (!darkTheme) {
                    fragment.resources.getColor(app.ui.theme.R.color.button_grey, fragment.requireContext().theme)
                } else {
                    fragment.resources.getColor(app.ui.theme.R.color.white, fragment.requireContext().theme)
                }
            )
        // A missing view binding skips the toolbar and tab tinting, but the toast theme is still
        // updated.
        fragment.viewBinding?.toolbar?.let { toolbar ->
            ProfileMapper.tintToolbarIcons(toolbar, iconColor)
        }
        fragment.viewBinding?.tabs?.setTabTextColors(iconColor)
        ConnectionsToast.updateTheme(fragment, darkTheme)
    }
}
