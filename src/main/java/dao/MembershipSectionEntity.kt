package dao

/** A row of membership_sections: one named group of a company's members. */
data class MembershipSectionEntity(
    val id: Long,
    val companyId: Long,
    val name: String,
    val date: String?,
    val nanoTimeForSorting: Long,
)
