/*
 * Builds nested field selections rooted at courseFields. Under endorsement, usersFields selects a
 * count and a users connection that takes an argument, and each lazy list below it names the next
 * one through its last argument. platformCourseFields instead pulls its fields from
 * PlatformCourseSelections through a fragment, with __typename beside it. No list in the chain is
 * built until courseFields, or one of the inner lists, is first read.
 */
package app.profile.fields

import H9.u_2
import graphql.SelectionBuilders
import i4.U_2
import i4.n_2
import i4.t_2
import app.graphql.schema.Image
import app.graphql.schema.PlatformCourse
import app.graphql.schema.Profile
import app.graphql.schema.ScalarTypes
import app.graphql.schema.SkillEndorsementType
import app.graphql.schema.SkillEndorsementUsersConnectionType
import app.graphql.schema.User
import app.graphql.schema.UserEdge

// Selection sets for a course with its endorsement count and endorsing users.
object UserConnectionFields {
    /**
     * endorsement and platformCourse are the two entries with child lists; platformCourse is the
     * one entry here whose type is passed without u_2.b.
     */
    val courseFields: List<n_2> by lazy {
        listOf(
            n_2("id", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
            n_2("name", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
            n_2(
                "endorsement",
                u_2.b(SkillEndorsementType.type),
                null,
                emptyList(),
                emptyList(),
                usersFields,
            ),
            n_2(
                "platformCourse",
                PlatformCourse.definition,
                null,
                emptyList(),
                emptyList(),
                platformCourseFields,
            ),
            n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        )
    }

    /**
     * This property shares its name with PlatformCourseSelections.platformCourseFields, which it
     * wraps, so qualify references when editing. The fragment call passes that list as both its
     * first and last argument, with PlatformCourse named as the string and in the list.
     */
    val platformCourseFields: List<t_2> by lazy {
        listOf(
            n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
            SelectionBuilders.fragment(
                PlatformCourseSelections.platformCourseFields,
                "selections",
                "PlatformCourse",
                listOf("PlatformCourse"),
                PlatformCourseSelections.platformCourseFields,
            ),
        )
    }

    /**
     * The endorsement chain runs usersFields, edgesFields, edgeFields, nodeFields,
     * userProfileFields, urlFields. That puts an endorsing user's avatar url six levels below
     * "endorsement". "users" takes one argument, built from SkillEndorsementType.firstArgument and
     * U_2(3).
     */
    val usersFields: List<n_2> by lazy {
        // count sits at the endorsement level, beside users rather than inside it, and takes no
        // arguments of its own.
        listOf(
            n_2("count", u_2.b(ScalarTypes.intScalar), null, emptyList(), emptyList(), emptyList()),
            n_2(
                "users",
                SkillEndorsementUsersConnectionType.type,
                null,
                emptyList(),
                SelectionBuilders.arguments(SkillEndorsementType.firstArgument, U_2(3)),
                edgesFields,
            ),
        )
    }

    /**
     * edges wraps UserEdge.type in u_2.a alone, and node below it takes User.type unwrapped;
     * entries wrapped in u_2.b appear again only at nodeFields.
     */
    val edgesFields: List<n_2> by lazy {
        listOf(
            n_2("edges", u_2.a(UserEdge.type), null, emptyList(), emptyList(), edgeFields),
        )
    }

    val edgeFields: List<n_2> by lazy {
        listOf(
            n_2("node", User.type, null, emptyList(), emptyList(), nodeFields),
        )
    }

    /**
     * Each user node selects both its own id and, through userProfileFields, the profile's userId,
     * so both values are present in a response.
     */
    val nodeFields: List<n_2> by lazy {
        listOf(
            n_2("profile", u_2.b(Profile.definition), null, emptyList(), emptyList(), userProfileFields),
            n_2("id", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
            n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        )
    }

    val userProfileFields: List<n_2> by lazy {
        listOf(
            n_2("avatar", u_2.b(Image.definition), null, emptyList(), emptyList(), urlFields),
            n_2("name", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
            n_2("userId", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
            n_2("__typename", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        )
    }

    /**
     * This is the one list among these selection objects that uses ScalarTypes.urlScalar; every
     * other text field in them uses stringScalar.
     */
    val urlFields: List<n_2> by lazy {
        listOf(
            n_2("url", u_2.b(ScalarTypes.urlScalar), null, emptyList(), emptyList(), emptyList()),
        )
    }
}
