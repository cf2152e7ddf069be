/*
 * Passes a controller and a member list to a HomeMemberView when bound; the controller goes first,
 * then the members.
 */
package models

import J9.ProfileData
import android.content.Context
import com.milarex.android.visit.company.ui.home.CompanyHomeMemberController
import v9.HomeMemberView

/** The members widget of a company's home tab: its members, listed by [CompanyHomeMemberController]. */
class HomeMemberModel : PostItemModel<HomeMemberModel, HomeMemberView>() {
    private var controller: CompanyHomeMemberController? = null
    private var members: List<ProfileData>? = null

    fun controller(controller: CompanyHomeMemberController): HomeMemberModel = apply { this.controller = controller }

    fun members(members: List<ProfileData>?): HomeMemberModel = apply { this.members = members }

    override fun createView(context: Context) = HomeMemberView(context)

    override fun bind(view: HomeMemberView) {
        // A null controller is skipped, which leaves whatever controller the view already has.
        controller?.let(view::setHomeMemberController)
        view.setMembershipSectionAndMembers(members)
    }

    /**
     * Only the members are listed; the controller is not.
     */
    override fun attributes(): List<Any?> = listOf(members)
}
