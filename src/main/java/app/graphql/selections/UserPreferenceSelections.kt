/*
 * Builds the field tree for fetching a user by id along with that user's preference.
 * userByIdSelections at the root nests preferenceSelections, which nests userPreferenceSelections.
 * They are declared in reverse order because object properties initialize from top to bottom.
 */
package app.graphql.selections

import app.graphql.core.nonNullType
import app.graphql.models.ErrorFactory
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.schema.UserPreference
import app.profile.fields.ScoutStatusSelections
import i4.U_2
import i4.n_2
import i4.u_2

/** Field selections for loading a user's preference by user id. */
object UserPreferenceSelections {
    /**
     * The preference fields come from ScoutStatusSelections through a fragment on UserPreference,
     * followed by the user id.
     */
    val userPreferenceSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            ScoutStatusSelections.selections, "selections", "UserPreference",
            listOf("UserPreference"), ScoutStatusSelections.selections,
        ),
        n_2("userId", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * preference is not wrapped in nonNullType, unlike userById above it in the tree, so a user
     * can come back without a preference.
     */
    val preferenceSelections: List<Any> = listOf(
        n_2("preference", UserPreference.type, null, emptyList(), emptyList(), userPreferenceSelections),
        n_2("id", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
    )

    val userByIdSelections: List<Any> = listOf(
        n_2(
            "userById", nonNullType(User.type), null, emptyList(),
            ErrorFactory.argumentList(
                Query.userIdArgument,
                U_2(u_2("userId")),
            ),
            preferenceSelections,
        ),
    )
}
