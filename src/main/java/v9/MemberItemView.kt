/*
 * Inflates a member row with a ShapeableImageView and two text views. If any of them is absent,
 * construction fails with a NullPointerException that names the missing resource.
 * setMembershipSectionAndMember and setOnUserClick each store their possibly null value in the
 * binding's tag map under the property name and then call ItemTagUtils.postBind. The view keeps no
 * other state.
 */
package v9

import J9.ProfileData
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import d3.ViewFinder
import l1.ItemTagUtils
import app.util3.MemberItemBinding

class MemberItemView(context: Context) : FrameLayout(context) {

    private val binding: MemberItemBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558444, this, false)
        addView(view)
        // Each lookup is cast to its expected type, so a child of the wrong type fails with
        // ClassCastException before the null check runs.
        val image = ViewFinder.findChildViewById(view, 2131363121) as ShapeableImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363121))
        val firstText = ViewFinder.findChildViewById(view, 2131363122) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363122))
        val secondText = ViewFinder.findChildViewById(view, 2131363123) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363123))
        binding = MemberItemBinding(view as ConstraintLayout, image, firstText, secondText)
    }

    fun setMembershipSectionAndMember(membershipSectionAndMember: ProfileData?) {
        ItemTagUtils.getTagMap(binding)["membershipSectionAndMember"] = membershipSectionAndMember
        ItemTagUtils.postBind(binding)
    }

    fun setOnUserClick(onUserClick: View.OnClickListener?) {
        ItemTagUtils.getTagMap(binding)["onUserClick"] = onUserClick
        ItemTagUtils.postBind(binding)
    }
}
