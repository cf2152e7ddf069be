package profilecards

import flowprofile.ProfileStepKind

/** A company's hiring-flow card: the project, the company, a staff member and the flow's steps. */
data class FlowProfileCardState(val profile: Profile?) {
    data class Profile(
        val title: String?,
        val companyName: String?,
        val companyAvatarUrl: String?,
        val staffAvatarUrl: String?,
        val items: List<ProfileStepKind>,
    )
}
