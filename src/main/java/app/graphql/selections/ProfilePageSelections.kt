/*
 * Builds the field tree for a user's profile page fetched by user id. userByIdSelections is the
 * root and nests profileQuerySelections, whose profile entry nests profileSelections. That list
 * fans out to the experience, item card, life story and occupation type lists declared above it.
 * Object properties initialize from top to bottom, so each child list must stay above the list
 * that uses it.
 */
package app.graphql.selections

import app.graphql.core.nonNullType
import app.graphql.models.ErrorFactory
import app.graphql.schema.Experience
import app.graphql.schema.OccupationType
import app.graphql.schema.Profile
import app.graphql.schema.ProfilePageLifeStory
import app.graphql.schema.ProfilePageProfileItemCard
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.LifeStoryFields
import app.profile.fields.OccupationTypeSelections
import app.profile.fields.ProfileFullFields
import app.profile.fields.ProfileItemSelections
import app.profile.fields.ProfileSectionSelections2
import i4.U_2
import i4.n_2
import i4.u_2

/** Field selections for a user's profile page looked up by user id. */
object ProfilePageSelections {
    /**
     * One fragment covers both experience kinds. It is named Experience but lists WorkExperience
     * and Education as its type conditions, and both kinds share the experienceUnionSelections
     * fields.
     */
    val experienceSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            ProfileSectionSelections2.experienceUnionSelections, "selections", "Experience",
            listOf("WorkExperience", "Education"), ProfileSectionSelections2.experienceUnionSelections,
        ),
    )

    /**
     * Applied to each card of the profilePageIndividualProfileItemCards list.
     */
    val profileItemCardSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            ProfileItemSelections.profileItemSelections, "selections", "ProfilePageProfileItemCard",
            listOf("ProfilePageProfileItemCard"), ProfileItemSelections.profileItemSelections,
        ),
    )

    /**
     * The type name plus the LifeStoryFields chapter fields, through a fragment on
     * ProfilePageLifeStory.
     */
    val lifeStorySelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            LifeStoryFields.chapterSelections, "selections", "ProfilePageLifeStory",
            listOf("ProfilePageLifeStory"), LifeStoryFields.chapterSelections,
        ),
    )

    /**
     * Selected under occupationTypeV2Object. It uses the OccupationTypeSelections fields, not the
     * OccupationTypeSelections2 fields that the occupation tree lists in the other files use.
     */
    val occupationTypeSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        ErrorFactory.fragment(
            OccupationTypeSelections.occupationTypeFields, "selections", "OccupationType",
            listOf("OccupationType"), OccupationTypeSelections.occupationTypeFields,
        ),
    )

    /**
     * Mixes direct fields with the ProfileFullFields fragment on Profile. currentExperience,
     * shortDescriptionSlashed, occupationTypeV2Object and the item card list are not wrapped in
     * nonNullType, while profilePageLifeStory is.
     */
    val profileSelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("userId", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("currentExperience", Experience.definition, null, emptyList(), emptyList(), experienceSelections),
        n_2(
            "profilePageIndividualProfileItemCards",
            ErrorFactory.listOfType(ProfilePageProfileItemCard.definition),
            null, emptyList(), emptyList(), profileItemCardSelections,
        ),
        n_2("profilePageLifeStory", nonNullType(ProfilePageLifeStory.definition), null, emptyList(), emptyList(), lifeStorySelections),
        n_2("shortDescriptionSlashed", ScalarTypes.stringScalar, null, emptyList(), emptyList(), emptyList()),
        n_2("occupationTypeV2Object", OccupationType.type, null, emptyList(), emptyList(), occupationTypeSelections),
        ErrorFactory.fragment(
            ProfileFullFields.profileFields, "selections", "Profile",
            listOf("Profile"), ProfileFullFields.profileFields,
        ),
    )

    /**
     * Children of userById: the type name, the user id and the non-null profile.
     */
    val profileQuerySelections: List<Any> = listOf(
        n_2("__typename", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("id", nonNullType(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
        n_2("profile", nonNullType(Profile.definition), null, emptyList(), emptyList(), profileSelections),
    )

    /**
     * Root list, whose only argument is Query.userIdArgument built from the name userId.
     */
    val userByIdSelections: List<Any> = listOf(
        n_2(
            "userById", nonNullType(User.type), null, emptyList(),
            ErrorFactory.argumentList(Query.userIdArgument, U_2(u_2("userId"))),
            profileQuerySelections,
        ),
    )
}
