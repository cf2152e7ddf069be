package app.profile.action

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/** Shared set-up of the profile's lists. */
object RecyclerViews {
    /**
     * Every state rebuilds all rows, so changed rows are rebound in place without the cross-fade
     * that would make them flicker.
     */
    @JvmStatic
    fun configure(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}
