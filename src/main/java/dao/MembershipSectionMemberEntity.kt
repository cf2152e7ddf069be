package dao

/** A row of membership_section_member_join: a user listed in a membership section. */
data class MembershipSectionMemberEntity(
    val membershipSectionId: Long,
    val memberId: Long,
    val nanoTimeForSorting: Long,
)
