/*
 * Describes the viewer's profile page request: a nullable viewer, its non-null profile, and within
 * the profile several scalars plus two nested objects read through fragments. No arguments or
 * variables appear anywhere, so the compiled query is fixed. Lists are declared leaf first, as
 * each nested list must already be built when the list holding it is initialized.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.OccupationType
import app.graphql.schema.Profile
import app.graphql.schema.ProfilePageLifeStory
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.LifeStoryFields
import app.profile.fields.OccupationTypeSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection sets for the viewer's profile page query.
 */
object ProfileViewSelections {
    /**
     * Occupation fields come solely from the fragment on OccupationTypeSelections.root. __typename
     * is kept beside it for matching the OccupationType condition.
     */
    @JvmField
    val occupationTypeV2Object: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            OccupationTypeSelections.root,
            "selections",
            "OccupationType",
            listOf("OccupationType"),
            OccupationTypeSelections.root
        )
    )

    /**
     * This follows the same pattern for the life story: __typename plus the fragment built from
     * LifeStoryFields.root on ProfilePageLifeStory.
     */
    @JvmField
    val profilePageLifeStory: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            LifeStoryFields.root,
            "selections",
            "ProfilePageLifeStory",
            listOf("ProfilePageLifeStory"),
            LifeStoryFields.root
        )
    )

    /**
     * Nullability differs field by field. occupationTypeV2Object, birthday (a date scalar) and
     * shortDescriptionSlashed may be null, while userId, profilePageLifeStory, introduction and
     * statement are typed non-null.
     */
    @JvmField
    val profile: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder("userId", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder(
            "occupationTypeV2Object",
            OccupationType.type
        )
            .selections(occupationTypeV2Object)
            .build(),
        CompiledField.Builder("birthday", ScalarTypes.date).build(),
        CompiledField.Builder(
            "profilePageLifeStory",
            ProfilePageLifeStory.type.notNull()
        )
            .selections(profilePageLifeStory)
            .build(),
        CompiledField.Builder("introduction", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder("statement", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder("shortDescriptionSlashed", ScalarTypes.string).build()
    )

    /**
     * profile is non-null under the viewer, but viewer itself is nullable at the root, so with no
     * viewer nothing beneath it is returned.
     */
    @JvmField
    val viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder("id", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder(
            "profile",
            Profile.type.notNull()
        )
            .selections(profile)
            .build()
    )

    @JvmField
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "viewer",
            User.type
        )
            .selections(viewer)
            .build()
    )
}
