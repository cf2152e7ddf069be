/*
 * Binds one company member row from a map of values: the member's name, its section's name, its
 * avatar and the row's click listener. A missing member or listener clears each view instead of
 * keeping what an earlier row showed.
 */
package app.util3

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ui.ProjectImageBinder
import com.google.android.material.imageview.ShapeableImageView
import J9.ProfileData

/** The views of a company home tab's member row (layout company_home_member_item). */
class MemberItemBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val avatar: ShapeableImageView,
    @JvmField val name: TextView,
    @JvmField val section: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    /** Shows the values set ("membershipSectionAndMember", "onUserClick"). */
    fun bind(values: Map<String, Any?>) {
        // A missing key gives null here, but a value of another type throws ClassCastException.
        val member = values["membershipSectionAndMember"] as ProfileData?
        name.text = member?.member?.name
        section.text = member?.section?.name
        ProjectImageBinder.loadImage(avatar, member?.member?.avatar)
        root.setOnClickListener(values["onUserClick"] as View.OnClickListener?)
    }
}
