package mapping

import android.content.Context
import com.milarex.android.visit.profile.R
import graphql.ProfileSkill

/** The tags shown beside a skill: its category, when it has one. */
fun skillTags(skill: ProfileSkill): List<String> = listOfNotNull(skill.category?.takeIf { it.isNotBlank() })

/** "3 endorsements" under a skill, or null while nobody endorsed it. */
fun skillAttributeText(skill: ProfileSkill, context: Context): String? {
    val count = skill.endorsements.count
    if (count <= 0) return null
    return context.resources.getQuantityString(R.plurals.profile_skill_endorsements, count, count)
}
