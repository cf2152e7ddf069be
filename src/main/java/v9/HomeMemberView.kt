/*
 * Inflates a layout whose root is itself a RecyclerView, and wraps it in a HomeMemberBinding that
 * is given that same RecyclerView twice. The controller and the member list are each stored in the
 * binding's recycler tag map under their property names, and each store is followed by
 * postBindToRecycler.
 */
package v9

import J9.ProfileData
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.milarex.android.visit.company.ui.home.CompanyHomeMemberController
import ui.actionlist.util.getRecyclerTagMap
import ui.actionlist.util.postBindToRecycler
import app.util3.HomeMemberBinding

class HomeMemberView(context: Context) : FrameLayout(context) {

    private val binding: HomeMemberBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131558445, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // Throws ClassCastException if the layout root is any other view type.
        val recyclerView = view as RecyclerView
        binding = HomeMemberBinding(recyclerView, 22, recyclerView)
    }

    fun setHomeMemberController(homeMemberController: CompanyHomeMemberController) {
        getRecyclerTagMap(binding)["homeMemberController"] = homeMemberController
        postBindToRecycler(binding)
    }

    fun setMembershipSectionAndMembers(membershipSectionAndMembers: List<ProfileData>?) {
        getRecyclerTagMap(binding)["membershipSectionAndMembers"] = membershipSectionAndMembers
        postBindToRecycler(binding)
    }
}
