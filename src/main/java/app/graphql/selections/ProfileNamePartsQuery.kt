/*
 * Describes a GraphQL read of a user's name data. profileNameQuery calls userById with $userId,
 * selects the user's id and profile, and within profile asks for userId, location and three
 * name-part objects. Each name-part field points to its own two-entry list: __typename plus a
 * ProfileNameParts fragment over NameFields.nameSelections, so every variant returns the same name
 * fields. Lists are declared before the lists that embed them, because object properties
 * initialize top to bottom.
 */
package app.graphql.selections

import app.graphql.ast.Argument
import app.graphql.ast.DirectiveList
import app.graphql.ast.FieldNode
import app.graphql.ast.InlineFragmentNode
import app.graphql.ast.SelectionNode
import app.graphql.ast.Variable
import app.graphql.models.ErrorFactory
import app.graphql.schema.Profile
import app.graphql.schema.ProfileNamePartsType
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.util.nonNullTypeOf
import app.profile.fields.NameFields

object ProfileNamePartsQuery {
    /**
     * Used here for nameParts. This list builds its ProfileNameParts fragment through
     * ErrorFactory.fragmentOf, whereas the phonetic and English lists below build an
     * InlineFragmentNode directly over the same NameFields.nameSelections.
     */
    val namePartsSelections = listOf(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        ErrorFactory.fragmentOf(
            NameFields.nameSelections,
            "selections",
            "ProfileNameParts",
            listOf("ProfileNameParts"),
            NameFields.nameSelections,
        )
    )

    /**
     * namePartsPhoneticSelections and namePartsEnSelections hold equal contents but are separate
     * lists, so a change to one is not picked up by the other.
     */
    val namePartsPhoneticSelections = listOf(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        InlineFragmentNode(
            typeName = "ProfileNameParts",
            typeConditions = listOf("ProfileNameParts"),
            selections = NameFields.nameSelections
        )
    )

    /**
     * These are the selections for namePartsEn. __typename lets the caller confirm the value is
     * ProfileNameParts before reading the fragment's fields.
     */
    val namePartsEnSelections = listOf(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        InlineFragmentNode(
            typeName = "ProfileNameParts",
            typeConditions = listOf("ProfileNameParts"),
            selections = NameFields.nameSelections
        )
    )

    /**
     * These are the selections under profile. The three name-part fields use
     * ProfileNamePartsType.type without a non-null wrapper, so each may come back null on its own.
     * userId and location are non-null strings, and a null in either would null the non-null
     * profile and, through it, userById.
     */
    val profileNameFields = listOf<SelectionNode>(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        FieldNode(
            "userId",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        FieldNode(
            "nameParts",
            ProfileNamePartsType.type,
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = namePartsSelections,
        ),
        FieldNode(
            "namePartsPhonetic",
            ProfileNamePartsType.type,
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = namePartsPhoneticSelections,
        ),
        FieldNode(
            "namePartsEn",
            ProfileNamePartsType.type,
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = namePartsEnSelections,
        ),
        FieldNode(
            "location",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
    )

    /**
     * These are the fields under userById: __typename, id and the non-null profile built from
     * profileNameFields.
     */
    val profileNameItemFields = listOf(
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
            selections = profileNameFields,
        ),
    )

    /**
     * This is the single root field. The operation must declare $userId, which binds
     * Query.userIdArgument.
     */
    val profileNameQuery = listOf(
        FieldNode(
            "userById", nonNullTypeOf(User.type),
            DirectiveList.noDirectives,
            ErrorFactory.argumentsOf(
                Query.userIdArgument, Argument(Variable("userId"))
            ),
            profileNameItemFields,
        ),
    )
}
