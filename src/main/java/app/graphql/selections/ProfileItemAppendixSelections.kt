/*
 * Builds the selections for fetching one profile page item appendix by id. appendixQuery holds a
 * single root field whose sub-selections are appendixSelections, and those reuse
 * ProfileSectionSelections.profileItemsSelections for the appendix type.
 */
package app.graphql.selections

import app.graphql.ast.Argument
import app.graphql.ast.FieldNode
import app.graphql.ast.Variable
import app.graphql.ast.DirectiveList
import app.graphql.models.ErrorFactory
import app.graphql.schema.ProfilePageProfileItemAppendix
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.util.nonNullTypeOf
import app.profile.fields.ProfileSectionSelections

object ProfileItemAppendixSelections {
    /**
     * __typename lets the caller confirm the value is a ProfilePageProfileItemAppendix before
     * reading the fragment's fields. This list must stay above appendixQuery, because object
     * properties are initialized top to bottom.
     */
    val appendixSelections = listOf(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        ErrorFactory.fragmentOf(
            ProfileSectionSelections.profileItemsSelections,
            "selections",
            "ProfilePageProfileItemAppendix",
            listOf("ProfilePageProfileItemAppendix"),
            ProfileSectionSelections.profileItemsSelections,
        )
    )

    /**
     * The id argument is bound to the variable $id, so any operation built from this list must
     * declare it.
     */
    val appendixQuery = listOf(
        FieldNode(
            "profilePageProfileItemAppendixById",
            type = ProfilePageProfileItemAppendix.definition,
            arguments = ErrorFactory.argumentsOf(
                Query.idArgument, Argument(Variable("id"))
            ),
            directives = DirectiveList.noDirectives,
            selections = appendixSelections,
        )
    )
}
