/*
 * Defines the two root fields of one GraphQL operation and the nested selection lists they point
 * to. The userById field selects the user's id, __typename and profile, and profileSelections
 * narrows profile to the avatar fragment and userId. In the same request, profileItemByUuid
 * fetches an item of ProfileItemUnion, with one fragment per concrete type, and each fragment
 * borrows its field list from an object in app.profile.fields. Lists are declared before the lists
 * that embed them, because properties of an object are initialized top to bottom.
 */
package app.graphql.selections

import app.graphql.ast.Argument
import app.graphql.ast.DirectiveList
import app.graphql.ast.FieldNode
import app.graphql.ast.SelectionNode
import app.graphql.ast.Variable
import app.graphql.models.ErrorFactory
import app.graphql.schema.Profile
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.util.nonNullTypeOf
import app.graphql.schema.ProfileItemUnion
import app.profile.fields.WorkExperienceSelections
import app.profile.fields.PlatformCourseSelections
import app.profile.fields.ExperienceSelections2
import app.profile.fields.MitaTiaFields
import app.profile.fields.UserAvatarSelections
import app.profile.fields.ExperienceCardSelections
import app.profile.fields.ExperienceSelections

object ProfileItemQuery {
    /**
     * Profile selections are __typename, the UserAvatarSelections fields applied through a
     * fragment on Profile, and the non-null userId string.
     */
    val profileSelections = listOf(
        FieldNode(
            "__typename",
            nonNullTypeOf(ScalarTypes.stringScalar),
            directives = DirectiveList.noDirectives,
            arguments = DirectiveList.noDirectives,
            selections = DirectiveList.noDirectives,
        ),
        ErrorFactory.fragmentOf(
            UserAvatarSelections.selections,
            "selections",
            "Profile",
            listOf("Profile"),
            UserAvatarSelections.selections,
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
     * These are the selections under userById. Profile is non-null, so a null profile turns into a
     * null on userById, which is also non-null, so the null climbs further.
     */
    val profileItemSelections = listOf<FieldNode>(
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
            selections = profileSelections,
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
     * These are the selections for the ProfileItemUnion result. __typename names the concrete
     * type, and only the fragment whose type condition matches it adds fields. For example, a
     * value of type Award returns __typename plus WorkExperienceSelections.experienceFields, while
     * a union member with no fragment here returns __typename alone. The six fragments map
     * WritingOutput, MitaZa, NumberOutput, GeneralOutput, Award and Certification to their field
     * lists.
     */
    val profileItemByUuidSelections =
        listOf<SelectionNode>(
            FieldNode(
                "__typename",
                nonNullTypeOf(ScalarTypes.stringScalar),
                directives = DirectiveList.noDirectives,
                arguments = DirectiveList.noDirectives,
                selections = DirectiveList.noDirectives,
            ),
            ErrorFactory.fragmentOf(
                ExperienceCardSelections.experienceCardFields,
                "selections",
                "WritingOutput",
                listOf("WritingOutput"),
                ExperienceCardSelections.experienceCardFields,
            ),
            ErrorFactory.fragmentOf(
                ExperienceSelections.experienceFields,
                "selections",
                "MitaZa",
                listOf("MitaZa"),
                ExperienceSelections.experienceFields,
            ),
            ErrorFactory.fragmentOf(
                MitaTiaFields.experienceItemFields,
                "selections",
                "NumberOutput",
                listOf("NumberOutput"),
                MitaTiaFields.experienceItemFields,
            ),
            ErrorFactory.fragmentOf(
                ExperienceSelections2.experienceFields,
                "selections",
                "GeneralOutput",
                listOf("GeneralOutput"),
                ExperienceSelections2.experienceFields,
            ),
            ErrorFactory.fragmentOf(
                WorkExperienceSelections.experienceFields,
                "selections",
                "Award",
                listOf("Award"),
                WorkExperienceSelections.experienceFields,
            ),
            ErrorFactory.fragmentOf(
                PlatformCourseSelections.courseFields,
                "selections",
                "Certification",
                listOf("Certification"),
                PlatformCourseSelections.courseFields,
            ),
        )

    /**
     * These are the root fields of the operation, which must declare $userId and $uuid. userById
     * is non-null and profileItemByUuid is not, so a null item leaves the userById data in place,
     * but a null on userById nulls the whole response data.
     */
    val profileItemQuery = listOf(
        FieldNode(
            "userById", nonNullTypeOf(User.type),
            DirectiveList.noDirectives,
            ErrorFactory.argumentsOf(
                Query.userIdArgument, Argument(Variable("userId"))
            ),
            profileItemSelections,
        ),
        FieldNode(
            "profileItemByUuid", ProfileItemUnion.type,
            DirectiveList.noDirectives,
            ErrorFactory.argumentsOf(
                Query.secondUuidArgument, Argument(Variable("uuid"))
            ),
            profileItemByUuidSelections,
        )
    )
}
