package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.CountryType
import app.graphql.schema.Experience
import app.graphql.schema.ExperienceType
import app.graphql.schema.OccupationType
import app.graphql.schema.Profile
import app.graphql.schema.ProfilePageLifeStory
import app.graphql.schema.ProfilePageLifeStoryChapter
import app.graphql.schema.ProfilePageLifeStoryExperienceSection
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.schema.UserPreference
import app.profile.fields.OccupationTypeSelections
import H9.u_2
import i4.n_2
import i4.o_2
import i4.t_2

/**
 * Selections for the viewer's `profilePageLifeStory` together with the rest of the
 * viewer's `profile` and `preference.country`.
 */
object LifeStorySelections {
    /** `__typename ... on OccupationType { ... }` */
    val occupationTypeSelections: List<t_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            ErrorFactory.fragment(
                OccupationTypeSelections.occupationTypeFields,
                "selections",
                "OccupationType",
                listOf("OccupationType"),
                OccupationTypeSelections.occupationTypeFields,
            ),
        )

    /** `uuid` selected on a `WorkExperience` */
    val experienceUuidSelections: List<n_2> =
        listOf(
            n_2(
                "uuid",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /** `uuid` selected on an `Education` */
    val educationUuidSelections: List<n_2> =
        listOf(
            n_2(
                "uuid",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * `experience { __typename ... on WorkExperience { uuid } ... on Education { uuid } }`
     */
    val experiencesSelections: List<t_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            o_2("WorkExperience", listOf("WorkExperience"), experienceUuidSelections),
            o_2("Education", listOf("Education"), educationUuidSelections),
        )

    /**
     * `experienceUuid experienceType experience { ... } __typename`
     */
    val sectionSelections: List<n_2> =
        listOf(
            n_2(
                "experienceUuid",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "experienceType",
                u_2.b(ExperienceType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "experience",
                u_2.b(Experience.definition),
                null,
                emptyList(),
                emptyList(),
                experiencesSelections,
            ),
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /** `sections { ...SectionSelections }` */
    val chapterSelections: List<n_2> =
        listOf(
            n_2(
                "sections",
                ErrorFactory.notNullList(ProfilePageLifeStoryExperienceSection.type),
                null,
                emptyList(),
                emptyList(),
                sectionSelections,
            ),
        )

    /**
     * `__typename ... on ProfilePageLifeStoryExperiencesChapter { ...ChapterSelections }`
     */
    val chapterListSelections: List<t_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            o_2(
                "ProfilePageLifeStoryExperiencesChapter",
                listOf("ProfilePageLifeStoryExperiencesChapter"),
                chapterSelections,
            ),
        )

    /** `profilePageLifeStory { chapters { ...ChapterListSelections } }` */
    val lifeStoryChaptersSelections: List<n_2> =
        listOf(
            n_2(
                "chapters",
                u_2.b(u_2.a(u_2.b(ProfilePageLifeStoryChapter.definition))),
                null,
                emptyList(),
                emptyList(),
                chapterListSelections,
            ),
        )

    /**
     * `profile { __typename userId occupationTypeV2Object birthday profilePageLifeStory introduction statement }`
     */
    val lifeStoryProfileSelections: List<n_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "userId",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "occupationTypeV2Object",
                OccupationType.type,
                null,
                emptyList(),
                emptyList(),
                occupationTypeSelections,
            ),
            n_2(
                "birthday",
                ScalarTypes.dateScalar,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "profilePageLifeStory",
                u_2.b(ProfilePageLifeStory.definition),
                null,
                emptyList(),
                emptyList(),
                lifeStoryChaptersSelections,
            ),
            n_2(
                "introduction",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "statement",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /** Selections under `preference`. */
    val lifeStoryPreferenceSelections: List<n_2> =
        listOf(
            n_2(
                "country",
                u_2.b(CountryType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "userId",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Fields under `viewer`:
     * - `__typename`
     * - `id`
     * - `profile`
     * - `preference`
     */
    val userSelections: List<n_2> =
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "id",
                u_2.b(ScalarTypes.stringScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2(
                "profile",
                u_2.b(Profile.definition),
                null,
                emptyList(),
                emptyList(),
                lifeStoryProfileSelections,
            ),
            n_2(
                "preference",
                UserPreference.type,
                null,
                emptyList(),
                emptyList(),
                lifeStoryPreferenceSelections,
            ),
        )

    /** `viewer { ...UserSelections }` */
    val viewerSelections: List<n_2> =
        listOf(
            n_2(
                "viewer",
                User.type,
                null,
                emptyList(),
                emptyList(),
                userSelections,
            ),
        )
}
