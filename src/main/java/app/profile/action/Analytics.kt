package app.profile.action

import post.PostCard
import header.SaveableState
import binding.ProfileFooterBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uihelpers.getViewTagMap
import uihelpers.postTagBind
import app.ui.bind.PortfolioItemBinding
import updateprops.UpdateItemProps

/**
 * The app's analytics entry point and a few helpers that R8 merged beside it: track/log hand an
 * event to every tracker of pending.PendingJobs.
 */
object Analytics {
    /** A company home tab's portfolio work's values ("imageUrl", "title", "onPortfolioClick"). */
    @JvmStatic
    fun getTagMap(binding: PortfolioItemBinding): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Reposts the portfolio work's one binding of its values. */
    @JvmStatic
    fun postBind(binding: PortfolioItemBinding) = postTagBind(binding) { Runnable { binding.bind(getViewTagMap(binding)) } }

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

    /** The same set-up under the name the dropdowns' clicks use. */
    @JvmStatic
    fun setupBottomSheet(dialog: BottomSheetDialog, fitToContents: Boolean) = setupDialog(dialog, fitToContents)

    /** The same set-up under the name the Java callers use. */
    @JvmStatic
    fun setUpSheet(dialog: BottomSheetDialog, fitToContents: Boolean) = setupDialog(dialog, fitToContents)

    /** The props of a bound row: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The "update your profile" item a row shows, or null. */
    @JvmStatic
    fun updateItem(binding: Any): UpdateItemProps.UpdateItem? = props(binding)["updateItem"] as? UpdateItemProps.UpdateItem

    @JvmStatic
    fun values(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The post a card shows, if set. */
    @JvmStatic
    fun post(binding: Any): PostCard? = props(binding)["post"] as? PostCard

    @JvmStatic
    fun footerValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Disables the editor's app bar (its close button, likeButton) while [state] is saving. */
    @JvmStatic
    fun bindAppBar(appBar: ProfileFooterBinding, state: SaveableState) {
        header.bindAppBar(appBar.likeButton, state)
    }
}
