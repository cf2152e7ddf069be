/*
 * Lists the fields fetched for an experience card, with the nested lists those fields need. In
 * experienceCardFields, the experience entry branches by type name into
 * WorkExperienceCompanySelections and EducationSelections, and publishTime reaches
 * YearMonthSelections through yearMonthSelections. The helper lists are declared above
 * experienceCardFields because Kotlin initializes an object's properties top to bottom, so the top
 * list reads them after they are set. Its first eight entries match
 * ExperienceSelections.experienceFields. The rest swap image, duration, visualType and items for
 * image, background and favicon urls and a publish time.
 */
package app.profile.fields

import app.graphql.schema.Experience
import app.graphql.schema.ExperienceType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScalarTypes
import app.graphql.schema.YearMonth
import H9.u_2
import i4.n_2
import i4.o_2
import i4.t_2

object ExperienceCardSelections {

    /**
     * Starts with __typename, the GraphQL meta-field naming the concrete type of the returned
     * object. It then gives one entry per type name, WorkExperience and Education, each taking the
     * field list from its own object. It has the same content as
     * ExperienceSelections.workExperienceSelections but is a separate list.
     */
    val workExperienceSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("WorkExperience", listOf("WorkExperience"), WorkExperienceCompanySelections.workExperienceCompanyFields),
        o_2("Education", listOf("Education"), EducationSelections.educationFields),
    )

    /**
     * Refers to YearMonthSelections by its fully qualified name. The object lives in this package,
     * so this is the same one DateRangeSelections uses unqualified.
     */
    val yearMonthSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("YearMonth", listOf("YearMonth"), app.profile.fields.YearMonthSelections.selections),
    )

    @JvmField val experienceCardFields = listOf(
        n_2(
            "uuid",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "experienceUuid",
            ScalarTypes.stringScalar,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "experienceType",
            ExperienceType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "experience",
            Experience.definition,
            null,
            emptyList(),
            emptyList(),
            workExperienceSelections,
        ),
        n_2(
            "title",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "description",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "url",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "displayUrl",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "imageUrl",
            ScalarTypes.stringScalar,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "cardBackgroundImageUrl",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "publishTime",
            YearMonth.definition,
            null,
            emptyList(),
            emptyList(),
            yearMonthSelections,
        ),
        n_2(
            "faviconUrl",
            ScalarTypes.stringScalar,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "privacyStatus",
            u_2.b(PrivacyStatus.type),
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
}
