/*
 * Builds a GraphQL request for the viewer's preference settings together with the occupation type
 * trees. userPreferenceQuery has two root fields that take no arguments. The viewer field descends
 * through viewerFields into preference (scout status and opportunity tags) and profile (the
 * ProfileSettingsSelections fragment). The occupationTypeTrees field selects the
 * OccupationTypeTree fields through an inline fragment. Each list is declared above the list that
 * uses it, since object properties initialize top to bottom.
 */
package app.graphql.selections

import app.graphql.ast.DirectiveList
import app.graphql.ast.FieldNode
import app.graphql.ast.InlineFragmentNode
import app.graphql.ast.SelectionNode
import app.graphql.models.ErrorFactory
import app.graphql.schema.OccupationTypeTree
import app.graphql.schema.Profile
import app.graphql.schema.ScoutStatus
import app.graphql.schema.User
import app.graphql.schema.UserPreference
import app.graphql.schema.UserPreferenceOpportunity
import app.graphql.schema.ScalarTypes
import app.graphql.util.nonNullTypeOf
import app.profile.fields.OccupationTypeSelections2
import app.profile.fields.ProfileSettingsSelections
import app.profile.fields.TagFields

object UserPreferenceQuery {

    /**
     * These are the selections on each opportunity: __typename plus TagFields.tagSelections
     * through a fragment on UserPreferenceOpportunity. An element of any other type returns only
     * __typename.
     */
    val opportunitySelections = listOf<SelectionNode>(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        ErrorFactory.fragmentOf(
            TagFields.tagSelections,
            "selections",
            "UserPreferenceOpportunity",
            listOf("UserPreferenceOpportunity"),
            TagFields.tagSelections
        )
    )

    /**
     * These are the preference fields. scoutStatus is a non-null ScoutStatus with no
     * sub-selections, and opportunities uses ErrorFactory.listFieldTypeOf over
     * UserPreferenceOpportunity. A null scoutStatus nulls preference, which is nullable, so the
     * viewer's id and profile still come back.
     */
    val preferenceFields = listOf(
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
            "scoutStatus",
            nonNullTypeOf(ScoutStatus.type),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
        ),
        FieldNode(
            "opportunities",
            ErrorFactory.listFieldTypeOf(UserPreferenceOpportunity.type),
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            opportunitySelections,
        )
    )

    /**
     * These are the profile selections for this query: __typename, the
     * ProfileSettingsSelections.profileSettingsFields fragment on Profile, and the non-null
     * userId.
     */
    val profileFields = listOf(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        ErrorFactory.fragmentOf(
            ProfileSettingsSelections.profileSettingsFields,
            "selections",
            "Profile",
            listOf("Profile"),
            ProfileSettingsSelections.profileSettingsFields,

            ),
        FieldNode(
            "userId",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
    )

    /**
     * These are the fields on viewer. preference is nullable and profile is non-null, so a null
     * preference leaves the rest of viewer in place, while a null profile nulls viewer itself.
     */
    val viewerFields = listOf(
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
            "preference",
            UserPreference.type,
            DirectiveList.noDirectives,
            DirectiveList.noDirectives,
            preferenceFields
        ),
        FieldNode(
            "profile",
            nonNullTypeOf(Profile.definition),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = profileFields
        )
    )

    /**
     * This list is declared as List<SelectionNode> because it mixes a FieldNode with an
     * InlineFragmentNode. Each tree yields __typename plus
     * OccupationTypeSelections2.occupationSelections when its type is OccupationTypeTree.
     */
    val occupationTypeTreeFields: List<SelectionNode> = listOf(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        InlineFragmentNode(
            "OccupationTypeTree",
            listOf("OccupationTypeTree"),
            OccupationTypeSelections2.occupationSelections
        )
    )

    /**
     * viewer is nullable, so a null viewer, or a null spreading up from profile, does not affect
     * occupationTypeTrees, which sits beside it as a separate root field. Neither field takes
     * arguments, so the operation needs no variables.
     */
    val userPreferenceQuery = listOf(
        FieldNode(
            "viewer",
            type = User.type,
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = viewerFields,
        ),
        FieldNode(
            "occupationTypeTrees", type = ErrorFactory.listFieldTypeOf(OccupationTypeTree.type),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = occupationTypeTreeFields,
        )
    )
}
