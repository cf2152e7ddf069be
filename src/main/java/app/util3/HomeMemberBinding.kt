package app.util3

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.milarex.android.visit.company.ui.home.CompanyHomeMemberController
import J9.ProfileData

/** The views of a company home tab's members widget (layout company_home_members). The Int only marks which R8 constructor made it. */
class HomeMemberBinding(
    @JvmField val root: RecyclerView,
    @Suppress("UNUSED_PARAMETER") marker: Int,
    @JvmField val list: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = root

    /** Lists the values set ("membershipSectionAndMembers") through the "homeMemberController". */
    @Suppress("UNCHECKED_CAST")
    fun bind(values: Map<String, Any?>) {
        val controller = values["homeMemberController"] as CompanyHomeMemberController? ?: return
        if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(list.context)
        if (list.adapter !== controller.adapter) list.adapter = controller.adapter
        controller.setData(values["membershipSectionAndMembers"] as List<ProfileData>?)
    }
}
