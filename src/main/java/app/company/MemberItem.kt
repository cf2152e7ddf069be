package app.company

import projectmodel.ProjectUser

/** A member card of a company's page: the member's profile as shown by avatar. */
data class MemberItem(val profile: ProjectUser)
