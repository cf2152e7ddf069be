package account

import app.experience.share.OccupationType
import enums.CountryCode
import enums.ProfileSection
import java.time.LocalDate

/**
 * The own profile as loaded for the completeness check: the user's details and residence, and the
 * settings with the requirement template whose sections the profile should fill.
 */
data class ProfileData(
    val user: User,
    val settings: Settings,
) {
    data class User(
        val details: Details,
        val residence: Residence?,
    )

    data class Details(
        val occupationType: OccupationType?,
        val birthday: LocalDate?,
        val introduction: String?,
        val statement: String?,
        val workExperiences: List<WorkExperience>,
    )

    data class WorkExperience(
        val id: String,
        val companyName: String,
    )

    data class Residence(
        val country: CountryCode?,
    )

    data class Settings(
        val requirement: Requirement,
    )

    data class Requirement(
        val template: Template?,
    )

    /** The sections a profile of this kind is expected to fill. */
    data class Template(
        val sections: List<ProfileSection>,
    )
}
