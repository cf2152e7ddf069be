package carousels

import graphql.ProfileSkill

/**
 * The skills named in the show-more row and how many remain beyond them (negative when fewer
 * than the row could name).
 */
data class SkillOverflow(
    val remainingCount: Int,
    val skills: List<ProfileSkill>,
)
