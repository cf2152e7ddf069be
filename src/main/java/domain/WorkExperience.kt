package domain

import types.Visibility

/** The work part of an experience: the job, and the employer it was with. */
data class WorkExperience(
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val imageUrl: String?,
    @JvmField val privacy: Visibility,
    @JvmField val partner: Experience.Partner?,
    @JvmField val employer: Employer,
) {
    /**
     * Who the work was for: a company with a page in the app, an organization known by name and
     * description, or both.
     */
    data class Employer(
        @JvmField val company: Company?,
        @JvmField val organization: Organization?,
    )

    data class Company(
        @JvmField val id: String,
    )

    data class Organization(
        @JvmField val id: String,
        @JvmField val description: String?,
    )
}
