/*
 * Handles the profile toolbar menu, and it also binds the sheet items it shows. Share sends the
 * current share URL through the system chooser, and settings navigates to the destination with the
 * same id. Report calls bind directly, while more opens an InfoDialog that lists one report item
 * and uses this handler as its binder, so both lead to bind, which opens the report form for the
 * current user.
 */
package profile.ui.support

import androidx.navigation.fragment.findNavController
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import app.profile.data.ReportFormUrlRequest
import app.ui.sheet.InfoDialog
import app.ui.sheet.ItemBinder
import app.ui.sheet.SheetContent
import app.ui.sheet.SheetItem
import app.util.singletonListOf
import app.util.uri.UriLauncher
import com.milarex.android.visit.profile.ui.ProfileFragment

internal class ProfileMenuHandler(
    val fragment: ProfileFragment
) : Toolbar.OnMenuItemClickListener, ItemBinder {
    /**
     * Returns true only for the share, report, more and settings ids, so any other id is left to
     * other handlers.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            app.profile.R.id.share -> {
                // Reads the holder's current value at click time, not a collected flow, so the URL
                // is whatever the state holds right then.
                val uiState = fragment.viewModel.uiStateHolder.value
                shareUrl(uiState.shareUrl)
                true
            }
            app.profile.R.id.report -> {
                bind(null, SheetItem(0L, app.profile.R.string.profile_sheet_report))
                true
            }
            app.profile.R.id.more -> {
                // Read only so that a missing feature flag injection fails here
                fragment.featureFlag
                val sheetItem = SheetItem(0L, app.profile.R.string.profile_sheet_report)
                // Passing this as the binder is what sends a tap on the sheet item back to bind.
                InfoDialog(fragment.requireContext(), null, null, this)
                    .apply { adapter.setItems(singletonListOf(sheetItem)) }
                    .show()
                true
            }
            com.milarex.android.visit.R.id.settingContainer -> {
                fragment.findNavController().navigate(com.milarex.android.visit.R.id.settingContainer)
                true
            }
            else -> {
                false
            }
        }
    }

    private fun shareUrl(url: String) {
        val chooserIntent =
            ShareCompat.IntentBuilder(fragment.requireActivity())
                .setType("text/plain")
                .setText(url)
                .createChooserIntent()

        fragment.startActivity(chooserIntent)
    }

    override fun bind(dialog: InfoDialog?, item: SheetContent) {
        // Report
        if (item.durationMillis() == 0L) {
            val userId =
                (fragment.viewModel.uiStateHolder.value)
                    .userId

            // Nothing opens if the state has no userId yet or if buildUrl yields null; the
            // lambda's value is the user id, not a URL.
            userId
                ?.let { reportFormUrl ->
                    fragment.getReportFormUrlUseCase
                        .buildUrl(ReportFormUrlRequest(id = reportFormUrl.value))
                }
                ?.let { url ->
                    UriLauncher
                        .openUri(fragment, Uri.parse(url))
                }
        }
    }
}
