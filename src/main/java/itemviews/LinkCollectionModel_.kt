/*
 * Binds a horizontal nested Epoxy list whose rows come from the ProfileLinkCollectionController
 * stored as an attribute. Because the controller is part of the attribute map, models that hold
 * different controllers are unequal and get rebound.
 */
package itemviews

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.profile.R
import com.milarex.android.visit.profile.ui.tabs.ProfileLinkCollectionController

/**
 * The horizontal row of social icons and external links, built by its own controller.
 */
class LinkCollectionModel_ : ProfileRowModel<LinkCollectionModel_, View>(R.layout.profile_tab_link_collection) {
    fun profileLinkCollectionController(controller: ProfileLinkCollectionController): LinkCollectionModel_ =
        set("profileLinkCollectionController", controller)

    fun profileLinkCollectionController(): ProfileLinkCollectionController? = get("profileLinkCollectionController")

    override fun bind(view: View) {
        val list = view as EpoxyRecyclerView
        // A new layout manager is created only when the current one is missing or not horizontal,
        // so rebinding a recycled list keeps its manager.
        if (list.layoutManager !is LinearLayoutManager ||
            (list.layoutManager as LinearLayoutManager).orientation != LinearLayoutManager.HORIZONTAL
        ) {
            list.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // If no controller is stored, the list is left as it is.
        profileLinkCollectionController()?.let { list.setController(it) }
    }

    /**
     * clear is called on unbind, so a recycled list does not keep this row's content.
     */
    override fun unbind(view: View) {
        (view as EpoxyRecyclerView).clear()
    }
}
