package app.profile.edit

import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import schema.JobWillingnessStatus

/**
 * A change to the own profile made in an edit dialog, waiting to be sent to the server.
 * applyTo gives the profile values as they are once the change is saved.
 */
sealed class ProfileEditRequest {
    abstract fun applyTo(profile: EditableProfile): EditableProfile

    data class Statement(val statement: String, val privacyStatus: PrivacyStatus) : ProfileEditRequest() {
        override fun applyTo(profile: EditableProfile) =
            profile.copy(statement = statement, statementPrivacyStatus = privacyStatus)
    }

    data class TaglineAndIntroduction(
        val tagline: String,
        val introduction: String,
        val introductionPrivacyStatus: PrivacyStatus,
    ) : ProfileEditRequest() {
        override fun applyTo(profile: EditableProfile) = profile.copy(
            tagline = tagline,
            introduction = introduction,
            introductionPrivacyStatus = introductionPrivacyStatus,
        )
    }

    data class JobWillingness(
        val careerChangeWillingness: JobWillingnessStatus,
        val sideJobWillingness: JobWillingnessStatus,
    ) : ProfileEditRequest() {
        override fun applyTo(profile: EditableProfile) = profile.copy(
            careerChangeWillingness = careerChangeWillingness,
            sideJobWillingness = sideJobWillingness,
        )
    }

    data class OccupationType(val occupationType: OccupationType2) : ProfileEditRequest() {
        override fun applyTo(profile: EditableProfile) = profile.copy(occupationType = occupationType)
    }

    /** The new skill gets its id from the server, so it shows once the profile is reloaded. */
    data class AddSkill(val name: String) : ProfileEditRequest() {
        override fun applyTo(profile: EditableProfile) = profile
    }

    data class DeleteSkill(val skillId: String) : ProfileEditRequest() {
        override fun applyTo(profile: EditableProfile) =
            profile.copy(skills = profile.skills?.filterNot { it.id == skillId })
    }

    /** The skill ids in their new display order. */
    data class ReorderSkills(val skillIds: List<String>) : ProfileEditRequest() {
        override fun applyTo(profile: EditableProfile) = profile.copy(
            skills = profile.skills?.sortedBy { skill ->
                skillIds.indexOf(skill.id).let { if (it < 0) Int.MAX_VALUE else it }
            },
        )
    }

    data class SkillsPrivacyStatus(val privacyStatus: PrivacyStatus) : ProfileEditRequest() {
        override fun applyTo(profile: EditableProfile) = profile.copy(skillsPrivacyStatus = privacyStatus)
    }
}
