/*
 * Describes the fields fetched for an experience entry on a profile, built once in the singleton's
 * init. experienceFields is the outermost set and the only one exposed as a JVM field, with no
 * getter. The helper list for the linked experience carries inline fragments for two type names,
 * WorkExperience and Education. receiveTime nests a year-month helper. Both helpers are assigned
 * before experienceFields, which embeds them.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.Experience
import app.graphql.schema.ExperienceType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScalarTypes
import app.graphql.schema.YearMonth2
import H9.u_2
import i4.n_2
import i4.t_2

// Selection sets for profile experience entries; u_2.b wraps a type as non-null.
object WorkExperienceSelections {
    val workExperienceFields: List<t_2>

    val yearMonthFields: List<t_2>

    @JvmField val experienceFields: List<n_2>
    init {
        val stringScalar = ScalarTypes.stringScalar
        // A single List<Nothing> fills every empty slot below, since it fits any list element
        // type.
        val empty = emptyList<Nothing>()
        // Besides __typename, this list holds one ErrorFactory.inlineFragment for WorkExperience,
        // built from WorkExperienceCompanySelections.workExperienceCompanyFields, and one for
        // Education, built from EducationSelections.educationFields. Each of those lists is passed
        // twice.
        val list = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            ErrorFactory.inlineFragment(
                WorkExperienceCompanySelections.workExperienceCompanyFields,
                "selections",
                "WorkExperience",
                listOf("WorkExperience"),
                WorkExperienceCompanySelections.workExperienceCompanyFields
            ),
            ErrorFactory.inlineFragment(
                EducationSelections.educationFields,
                "selections",
                "Education",
                listOf("Education"),
                EducationSelections.educationFields
            )
        )
        this.workExperienceFields = list
        // Same content as PlatformCourseSelections.yearMonthFields but a separate list, so the two
        // can drift apart if only one is edited.
        this.yearMonthFields = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            ErrorFactory.inlineFragment(
                YearMonthSelections.selections,
                "selections",
                "YearMonth",
                listOf("YearMonth"),
                YearMonthSelections.selections
            )
        )
        // uuid, title, description, url, displayUrl and privacyStatus are non-null, while
        // experienceUuid, experienceType, experience and receiveTime are left without u_2.b.
        // experience nests workExperienceFields, receiveTime nests yearMonthFields, and __typename
        // closes the list.
        this.experienceFields = listOf(
            n_2(
                "uuid",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "experienceUuid",
                stringScalar,
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "experienceType",
                ExperienceType.type,
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "experience",
                Experience.definition,
                null,
                empty,
                empty,
                list
            ),
            n_2(
                "title",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "description",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "url",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "displayUrl",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "receiveTime",
                YearMonth2.definition,
                null,
                empty,
                empty,
                yearMonthFields
            ),
            n_2(
                "privacyStatus",
                u_2.b(PrivacyStatus.type),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            )
        )
    }
}
