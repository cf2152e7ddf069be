/*
 * Builds the nested field selections for the viewer's educations and work experiences, each taken
 * from a shared fields entry and paired with its uuid. The two item lists feed profileSelections,
 * which sits under the profile field inside viewer. As in the other selection objects, a list has
 * to be declared below everything it nests. Neither list takes arguments, so there is no paging
 * here.
 */
package app.graphql.selections

import app.graphql.schema.Education
import app.graphql.schema.Profile
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.schema.WorkExperience
import app.profile.fields.EducationSelections
import app.profile.fields.WorkExperienceCompanySelections

// Selection sets for the viewer's educations and work experiences.
object ProfileEducationSelections {
    /**
     * Education items combine __typename, the shared EducationSelections.educationFields entry
     * matched on Education, and a uuid listed outside that entry. Edits to EducationSelections
     * therefore change this query as well.
     */
    val educationSelections =
        listOf(
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Md.c1_2.e(
                EducationSelections.educationFields,
                "selections",
                "Education",
                listOf("Education"),
                EducationSelections.educationFields
            ),
            i4.n_2(
                "uuid",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * The WorkExperience entry shares WorkExperienceCompanySelections.workExperienceCompanyFields. uuid is
     * requested directly beside that entry, as for educations.
     */
    val workExperienceSelections =
        listOf(
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            Md.c1_2.e(
                WorkExperienceCompanySelections.workExperienceCompanyFields,
                "selections",
                "WorkExperience",
                listOf("WorkExperience"),
                WorkExperienceCompanySelections.workExperienceCompanyFields
            ),
            i4.n_2(
                "uuid",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * educations and workExperiences both wrap their type with Md.c1_2.f and pass no arguments.
     * Both lists are requested in full, with no cursor or size limit.
     */
    val profileSelections =
        listOf(
            i4.n_2(
                "educations",
                Md.c1_2.f(Education.definition),
                null,
                emptyList(),
                emptyList(),
                educationSelections,
            ),
            i4.n_2(
                "workExperiences",
                Md.c1_2.f(WorkExperience.definition),
                null,
                emptyList(),
                emptyList(),
                workExperienceSelections,
            ),
            i4.n_2(
                "userId",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Although the list is named civicProfileSelections, the field it selects is profile, and its
     * type goes through H9.u_2.b. The other profile files use civicProfile with Profile.definition
     * unwrapped, so don't copy fields between them by name alone.
     */
    val civicProfileSelections =
        listOf(
            i4.n_2(
                "profile",
                H9.u_2.b(Profile.definition),
                null,
                emptyList(),
                emptyList(),
                profileSelections,
            ),
            i4.n_2(
                "id",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            i4.n_2(
                "__typename",
                H9.u_2.b(ScalarTypes.stringType),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Top-level list; viewer nests civicProfileSelections and must therefore stay last.
     */
    val viewerSelections =
        listOf(
            i4.n_2(
                "viewer",
                User.type,
                null,
                emptyList(),
                emptyList(),
                civicProfileSelections,
            ),
        )
}
