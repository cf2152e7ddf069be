package app.profile.action

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uihelpers.getViewTagMap
import updateprops.UpdateItemProps

/**
 * The app's analytics entry point and a few helpers that R8 merged beside it: track/log hand an
 * event to every tracker of pending.PendingJobs.
 */
object Analytics {
    @JvmStatic
    fun track(event: Any) = pending.PendingJobs.track(event)

    @JvmStatic
    fun log(event: Any) = pending.PendingJobs.track(event)

    /**
     * Opens a bottom-sheet dialog fully expanded, skipping the collapsed state; [fitToContents]
     * sizes the expanded sheet to its content instead of the full height.
     */
    @JvmStatic
    fun setupDialog(dialog: BottomSheetDialog, fitToContents: Boolean) {
        val behavior = dialog.behavior
        behavior.isFitToContents = fitToContents
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** The props of a bound row: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The "update your profile" item a row shows, or null. */
    @JvmStatic
    fun updateItem(binding: Any): UpdateItemProps.UpdateItem? = props(binding)["updateItem"] as? UpdateItemProps.UpdateItem
}
