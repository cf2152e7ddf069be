/*
 * Shows the external-link chip: the builders store the label, uri, other-link count and click
 * listener under their keys, and bind shows the label and the count text and sets the click. bind
 * does not display the uri; code holding the model reads it back through the uri getter.
 */
package app.profile.ui2

import android.net.Uri
import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R
import itemviews.ProfileRowModel

/**
 * The external-link chip: the first link's [label], its [uri] when there is only one, and how
 * many other links there are.
 */
class PostDatabase_ : ProfileRowModel<PostDatabase_, View>(R.layout.profile_link_external) {
    val uri: Uri? get() = get("uri")

    fun label(label: String?): PostDatabase_ = set("label", label)

    fun uri(uri: Uri?): PostDatabase_ = set("uri", uri)

    fun otherLinkCount(otherLinkCount: Int): PostDatabase_ = set("otherLinkCount", otherLinkCount)

    fun onClick(onClick: OnModelClickListener<PostDatabase_, View>?): PostDatabase_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.external_link_label, get<String>("label"))
        // An unset count is treated as 0. Only a positive count yields text: for example, 2 fills
        // the other-link string with 2, while 0 passes null.
        val others = get<Int>("otherLinkCount") ?: 0
        view.bindText(
            R.id.external_link_other_count,
            if (others > 0) view.context.getString(R.string.profile_tab_other_link_count, others) else null,
        )
        view.setOnClickListener(click("onClick"))
    }
}
