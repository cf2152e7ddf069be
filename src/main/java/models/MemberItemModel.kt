/*
 * Gives one member's profile and a user tap listener to a MemberItemView when bound.
 */
package models

import J9.ProfileData
import android.content.Context
import android.view.View
import v9.MemberItemView

/** A member row of a company's home tab. */
class MemberItemModel : PostItemModel<MemberItemModel, MemberItemView>() {
    private var member: ProfileData? = null
    private var onUserClick: View.OnClickListener? = null

    fun member(member: ProfileData?): MemberItemModel = apply { this.member = member }

    fun onUserClick(onUserClick: View.OnClickListener?): MemberItemModel = apply { this.onUserClick = onUserClick }

    override fun createView(context: Context) = MemberItemView(context)

    override fun bind(view: MemberItemView) {
        view.setMembershipSectionAndMember(member)
        view.setOnUserClick(onUserClick)
    }

    /**
     * Only the member is listed, so changing just the tap listener leaves the list equal.
     */
    override fun attributes(): List<Any?> = listOf(member)
}
