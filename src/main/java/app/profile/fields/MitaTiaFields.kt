/*
 * Builds the selection for an experience item with a title, figure, unit, duration and privacy
 * status, whose linked experience is matched as either work or education. The item list points at
 * two helper lists: workExperienceFields for the experience field and yearMonthDurationFields for
 * the duration field. Those helpers pull their fields in through fragments from
 * DateRangeSelections, WorkExperienceCompanySelections and EducationSelections. Every list is a
 * lazy property, so experienceItemFields can name helpers declared below it; with plain vals the
 * object would initialize top to bottom and the helpers would still be unset when the item list
 * was built.
 */
package app.profile.fields

import H9.u_2
import graphql.SelectionBuilders
import i4.n_2
import i4.t_2
import app.graphql.schema.Experience
import schema.ExperienceType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScalarTypes
import app.graphql.schema.UnitSelection
import app.graphql.schema.YearMonthDuration

object MitaTiaFields {
    /**
     * Eighteen entries; seven of them (experienceUuid, experienceType, experience,
     * displayFigurePrefix, displayFigureSuffix, customUnit, currency) pass their type without
     * u_2.b, and the other eleven wrap it.
     */
    val experienceItemFields: List<n_2> by lazy {
        listOf(
            n_2(
                "uuid",
                u_2.b(ScalarTypes.stringScalar),
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "experienceUuid",
                ScalarTypes.stringScalar,
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "experienceType",
                ExperienceType.type,
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "experience",
                Experience.definition,
                null, emptyList(), emptyList(),
                workExperienceFields,
            ),
            n_2(
                "title",
                u_2.b(ScalarTypes.stringScalar),
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "description",
                u_2.b(ScalarTypes.stringScalar),
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "url",
                u_2.b(ScalarTypes.stringScalar),
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "displayUrl",
                u_2.b(ScalarTypes.stringScalar),
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "figure",
                u_2.b(ScalarTypes.stringScalar),
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "displayFigure",
                u_2.b(ScalarTypes.stringScalar),
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "displayFigurePrefix",
                ScalarTypes.stringScalar,
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "displayFigureSuffix",
                ScalarTypes.stringScalar,
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "unit",
                u_2.b(UnitSelection.type),
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "customUnit",
                ScalarTypes.stringScalar,
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "currency",
                ScalarTypes.stringScalar,
                null, emptyList(), emptyList(), emptyList()
            ),
            // "duration" is queried under the alias "numberOutputDuration"
            n_2(
                "duration",
                u_2.b(YearMonthDuration.definition),
                "numberOutputDuration",
                emptyList(), emptyList(),
                yearMonthDurationFields,
            ),
            n_2(
                "privacyStatus",
                u_2.b(PrivacyStatus.type),
                null, emptyList(), emptyList(), emptyList()
            ),
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null, emptyList(), emptyList(), emptyList()
            ),
        )
    }

    /**
     * Typed as List<t_2> so that it can hold both a plain n_2 field and a fragment result. The
     * fragment call passes DateRangeSelections.dateRangeFields as both its first and last
     * argument, and it names YearMonthDuration both as a string and in a one-element list.
     */
    val yearMonthDurationFields: List<t_2> by lazy {
        // __typename sits beside the fragment, so a GraphQL response reports the concrete type
        // that the fragment's type condition is checked against.
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null, emptyList(), emptyList(), emptyList(),
            ),
            SelectionBuilders.fragment(
                DateRangeSelections.dateRangeFields,
                "selections",
                "YearMonthDuration",
                listOf("YearMonthDuration"),
                DateRangeSelections.dateRangeFields,
            ),
        )
    }

    /**
     * Selected under the item's experience field. It carries one fragment for WorkExperience and
     * one for Education, so that single field can resolve to either type, and only the matching
     * fragment's fields apply.
     */
    val workExperienceFields: List<t_2> by lazy {
        // To handle another experience type, add one more fragment call in the same form, with the
        // type name given both as the string and inside the list argument.
        listOf(
            n_2(
                "__typename",
                u_2.b(ScalarTypes.stringScalar),
                null, emptyList(), emptyList(), emptyList(),
            ),
            SelectionBuilders.fragment(
                WorkExperienceCompanySelections.workExperienceCompanyFields,
                "selections",
                "WorkExperience",
                listOf("WorkExperience"),
                WorkExperienceCompanySelections.workExperienceCompanyFields,
            ),
            SelectionBuilders.fragment(
                EducationSelections.educationFields,
                "selections",
                "Education",
                listOf("Education"),
                EducationSelections.educationFields,
            )
        )
    }
}
