package app.data

import dao.MembershipSectionEntity
import dao.UserEntity

/** One row of a company's membership sections: the section and one of its members (UserProfileMini). */
data class MembershipSectionMemberRow(
    val section: MembershipSectionEntity,
    val member: UserEntity,
    val profileUserId: Long?,
    val coverPostId: Long?,
    val coverPostCanonicalUrl: String?,
)
