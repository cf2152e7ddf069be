/*
 * Builds a GraphQL request for a user's birthday. userByIdBirthdayQuery calls userById with
 * $userId and selects __typename, id and profile, and profile is narrowed to birthday, userId and
 * __typename.
 */
package app.graphql.selections

import app.graphql.ast.Argument
import app.graphql.ast.DirectiveList
import app.graphql.ast.FieldNode
import app.graphql.ast.Variable
import app.graphql.models.ErrorFactory
import app.graphql.schema.Profile
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.util.nonNullTypeOf

object UserBirthdayQuery {
    /**
     * birthday uses ScalarTypes.dateScalar without a non-null wrapper, so a profile with no
     * birthday returns null for that field alone. A null userId, by contrast, would null the
     * non-null profile and then userById.
     */
    val birthdayFields = listOf(
        FieldNode("birthday", ScalarTypes.dateScalar, DirectiveList.noDirectives, DirectiveList.noDirectives, DirectiveList.noDirectives),
        FieldNode(
            "userId",
            nonNullTypeOf(ScalarTypes.stringScalar),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
        ),
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
    )

    /**
     * This list is separate from ProfileSelections.profileItemFields despite the shared name, and
     * its profile branch selects only birthdayFields.
     */
    val profileItemFields = listOf<FieldNode>(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        FieldNode(
            "id",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        FieldNode(
            "profile",
            nonNullTypeOf(Profile.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = birthdayFields,
        ),
    )

    /**
     * This is the single non-null root field. The operation must declare $userId for
     * Query.userIdArgument.
     */
    val userByIdBirthdayQuery = listOf(
        FieldNode(
            "userById", nonNullTypeOf(User.type),
            DirectiveList.noDirectives,
            ErrorFactory.argumentsOf(
                Query.userIdArgument,
                Argument(Variable("userId"))
            ),
            profileItemFields
        )
    )
}
