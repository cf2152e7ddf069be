/*
 * Describes the fields fetched for a job post as nested selection lists, built once in the
 * singleton's init, with jobPostFields as the outermost set. Small helper lists are built first
 * and then embedded. The hiring-type, company and per-user lists each pair a __typename with
 * another object's field list passed through ErrorFactory.inlineFragment, while the two user
 * connections nest edges and counts. Every inner list has to be assigned before jobPostFields,
 * which references them all, so the assignments run leaf-first.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.CompanyType
import app.graphql.schema.JobPost
import app.graphql.schema.JobPostHiringTypeType
import app.graphql.schema.JobPostSupportingUsersConnectionType
import app.graphql.schema.JobPostWorkingConnectedUsersConnectionType
import app.graphql.schema.ProjectUserActionFlag
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.schema.UserEdge
import H9.u_2
import i4.U_2
import i4.n_2
import i4.t_2

// Selection sets for job posts; u_2.b wraps a type as non-null, u_2.a as a list.
object JobPostSelections {
    val hiringTypeFields: List<t_2>

    val companyFields: List<t_2>

    val userRefFields: List<t_2>

    val nodeFields: List<n_2>

    val edgesFields: List<n_2>

    val userActionFields: List<t_2>

    val totalCountFields: List<n_2>

    val jobPostFields: List<n_2>
    init {
        val stringScalar = ScalarTypes.stringScalar
        val empty = emptyList<Nothing>()
        // ProjectHiringTypeFields.fields is passed to ErrorFactory.inlineFragment both first and
        // last, with JobPostHiringType as the named type and the only entry of the type list; the
        // other inline fragments in this file follow the same shape.
        val listOf = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            ErrorFactory.inlineFragment(
                ProjectHiringTypeFields.fields,
                "selections",
                "JobPostHiringType",
                listOf("JobPostHiringType"),
                ProjectHiringTypeFields.fields
            )
        )
        this.hiringTypeFields = listOf
        // Unlike hiringTypeFields, this list also selects id next to the
        // CompanyFragment2.companyFields content; it nests under the non-null company field.
        val listOf2 = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            ErrorFactory.inlineFragment(
                CompanyFragment2.companyFields,
                "selections",
                "Company",
                listOf("Company"),
                CompanyFragment2.companyFields
            ),
            n_2(
                "id",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            )
        )
        this.companyFields = listOf2
        // This list is shared by userRefFields and, as the nested list of node, by nodeFields, so
        // a change here alters both selections.
        val listOf3 = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            ErrorFactory.inlineFragment(
                ProfileCardFields.fields,
                "selections",
                "User",
                listOf("User"),
                ProfileCardFields.fields
            ),
            n_2(
                "id",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            )
        )
        this.userRefFields = listOf3
        // node takes User.type without u_2.b and nests the user list: __typename, the
        // ProfileCardFields content and id.
        this.nodeFields = listOf(
            n_2(
                "node",
                User.type,
                null,
                empty,
                empty,
                listOf3
            )
        )
        // Of all the entries in this file, only edges passes a non-null third argument, "_edges";
        // the edges entry in ProfileSelections2 passes null there. Each edge is a list item of
        // UserEdge.type and nests nodeFields, and a non-null totalCount sits beside it.
        this.edgesFields = listOf(n_2(
            "edges",
            u_2.a(UserEdge.type),
            "_edges",
            empty,
            empty,
            nodeFields
        ), n_2(
            "totalCount",
            u_2.b(ScalarTypes.intScalar),
            null,
            empty,
            empty,
            empty
        ))
        // The user-action list nests under the non-null userActionFlag field and, unlike the
        // company and user lists, has no id entry.
        val listOf4 = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            ErrorFactory.inlineFragment(
                ProjectUserActionFlagFields.fields,
                "selections",
                "ProjectUserActionFlag",
                listOf("ProjectUserActionFlag"),
                ProjectUserActionFlagFields.fields
            )
        )
        this.userActionFields = listOf4
        // Holds the same single totalCount entry as ConnectionRequestSelections.totalCountFields,
        // but it is a separate list, so editing one leaves the other unchanged.
        this.totalCountFields = listOf(
            n_2(
                "totalCount",
                u_2.b(ScalarTypes.intScalar),
                null,
                empty,
                empty,
                empty
            )
        )
        // __typename comes first. occupationName is the only scalar here left without u_2.b, and
        // hiringTypes is typed through ErrorFactory.listType rather than u_2.a.
        // workingConnectedUsers pairs JobPost.firstArgument with U_2(2) and nests both edges and
        // totalCount. supportingUsers pairs JobPost.secondFirstArgument with U_2(0) and nests only
        // totalCount, so no edges are selected for it.
        this.jobPostFields = listOf(
            n_2(
                "__typename",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "id",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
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
                "coverImageUrl",
                u_2.b(stringScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "occupationName",
                stringScalar,
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "hiringTypes",
                ErrorFactory.listType(JobPostHiringTypeType.type),
                null,
                empty,
                empty,
                listOf
            ),
            n_2(
                "company",
                u_2.b(CompanyType.type),
                null,
                empty,
                empty,
                listOf2
            ),
            n_2(
                "workingConnectedUsers",
                JobPostWorkingConnectedUsersConnectionType.type,
                null,
                empty,
                ErrorFactory.argumentList(
                    JobPost.firstArgument,
                    U_2(2)
                ),
                edgesFields
            ),
            n_2(
                "userActionFlag",
                u_2.b(ProjectUserActionFlag.definition),
                null,
                empty,
                empty,
                listOf4
            ),
            n_2(
                "supportingUsers",
                JobPostSupportingUsersConnectionType.type,
                null,
                empty,
                ErrorFactory.argumentList(
                    JobPost.secondFirstArgument,
                    U_2(0)
                ),
                totalCountFields
            )
        )
    }
}
