/*
 * Builds one row per member of the list it is given, and nothing for null or empty; a tap passes
 * onMemberClick a MemberItem with the member's user id and name.
 */
package com.milarex.android.visit.company.ui.home

import J9.ProfileData
import app.company.MemberItem
import com.airbnb.epoxy.TypedEpoxyController
import models.MemberItemModel
import projectmodel.ProjectUser

/** The members listed on a company's home tab; a member opens their profile. */
class CompanyHomeMemberController(private val onMemberClick: (Any?) -> Unit) : TypedEpoxyController<List<ProfileData>>() {
    override fun buildModels(members: List<ProfileData>?) {
        // Ids join section and user id, so a user listed in two sections keeps two rows.
        members.orEmpty().forEach { member ->
            MemberItemModel()
                .id("member-${member.section?.id}-${member.member.userId}")
                .member(member)
                .onUserClick { onMemberClick(MemberItem(ProjectUser(member.member.userId, member.member.name, null))) }
                .addTo(this)
        }
    }
}
