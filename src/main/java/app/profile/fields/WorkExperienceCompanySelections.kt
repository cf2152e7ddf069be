/*
 * Lists the fields fetched for one work experience, with nested lists for its company, duration
 * and occupation type. company branches by type name into a user list or a company avatar list.
 * duration reaches a start and end YearMonth through DateRangeSelections, and
 * occupationTypeV2Object takes OccupationTypeSelections.occupationTypeFields. The three helper
 * lists sit above workExperienceCompanyFields because the object's properties initialize in
 * declaration order. Both ExperienceSelections and ExperienceCardSelections use the final list for
 * their WorkExperience branch.
 */
package app.profile.fields

import app.graphql.schema.EmploymentType
import app.graphql.schema.OccupationType
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ScalarTypes
import app.graphql.schema.WorkExperienceAssociatedCompany
import app.graphql.schema.YearMonthDuration
import H9.u_2
import i4.n_2
import i4.o_2
import i4.t_2

object WorkExperienceCompanySelections {

    /**
     * company branches by type name: a WorkExperienceCompany takes UserSelections.selections, and
     * a Company takes CompanyAvatarFragment.companyAvatarFields.
     */
    val companySelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("WorkExperienceCompany", listOf("WorkExperienceCompany"), UserSelections.selections),
        o_2("Company", listOf("Company"), CompanyAvatarFragment.companyAvatarFields),
    )

    /**
     * Equal in content to ExperienceSelections.yearMonthDurationSelections, built as a separate
     * list over the same dateRangeFields.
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
     * Wraps the whole of occupationTypeFields, so occupationTypeV2Object yields a name, a label
     * and the root type's name.
     */
    val occupationTypeSelections: List<t_2> = listOf(
        n_2(
            "__typename",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        o_2("OccupationType", listOf("OccupationType"), OccupationTypeSelections.occupationTypeFields),
    )

    @JvmField
    val workExperienceCompanyFields = listOf(
        n_2(
            "uuid",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "autocompletionResultId",
            ScalarTypes.stringScalar,
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "company",
            u_2.b(WorkExperienceAssociatedCompany.definition),
            null,
            emptyList(),
            emptyList(),
            companySelections,
        ),
        n_2(
            "companyName",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "position",
            u_2.b(ScalarTypes.stringScalar),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "displayPosition",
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
            "duration",
            YearMonthDuration.definition,
            null,
            emptyList(),
            emptyList(),
            yearMonthDurationSelections,
        ),
        n_2(
            "employmentType",
            u_2.b(EmploymentType.type),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        n_2(
            "displayNameAndPositionSlashed",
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
