/*
 * Lists the fields fetched for a full experience entry, with the nested lists those fields need.
 * The experience entry branches by type name into work experience and education lists. duration
 * goes through DateRangeSelections to a start and end YearMonth, and each element of items takes
 * EmbeddedMediaSelections.embeddedMediaFields. Every helper list is declared above
 * experienceFields, since the object's properties are initialized in declaration order and the top
 * list reads them all.
 */
package app.profile.fields

import app.graphql.CompiledTypeHelpers
import app.graphql.schema.Experience
import app.graphql.schema.ExperienceType
import app.graphql.schema.Image
import app.graphql.schema.ScalarTypes
import app.graphql.schema.MitaZaItem
import app.graphql.schema.VisualType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.YearMonthDuration
import H9.u_2
import i4.n_2
import i4.o_2
import i4.t_2

object ExperienceSelections {

    /**
     * Same branches as ExperienceCardSelections.workExperienceSelections: __typename, then
     * WorkExperience resolved by WorkExperienceCompanySelections and Education by
     * EducationSelections.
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
     * Nested under image, so only the image url is requested, typed with the image url scalar.
     */
    val urlFields = listOf(
        n_2(
            "url",
            u_2.b(ScalarTypes.imageUrlScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )

    /**
     * Wraps DateRangeSelections.dateRangeFields, so duration yields a start and an end, each a
     * YearMonth. WorkExperienceCompanySelections builds an equal list for its own duration entry.
     */
    val yearMonthDurationSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("YearMonthDuration", listOf("YearMonthDuration"), DateRangeSelections.dateRangeFields),
    )

    /**
     * Applied to the elements of items. The MitaZaItem branch takes all six fields of
     * EmbeddedMediaSelections.embeddedMediaFields, after __typename.
     */
    val mitaZaSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("MitaZaItem", listOf("MitaZaItem"), EmbeddedMediaSelections.embeddedMediaFields),
    )

    @JvmField val experienceFields = listOf(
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
            "image",
            u_2.b(Image.definition),
            null,
            emptyList(),
            emptyList(),
            urlFields,
        ),
        n_2(
            "duration",
            YearMonthDuration.definition,
            null,
            emptyList(),
            emptyList(),
            yearMonthDurationSelections,
        ),
        n_2(
            "visualType",
            u_2.b(VisualType.type),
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
            "items",
            CompiledTypeHelpers.nonNullListOf(MitaZaItem.type),
            null,
            emptyList(),
            emptyList(),
            mitaZaSelections,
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
