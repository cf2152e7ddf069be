/*
 * Describes a request for two users at once. The first is the nullable viewer, of which only id
 * and __typename are read. The second is the non-null userById, looked up by the userId variable,
 * together with that user's nullable civic profile, whose content comes from the fragment built
 * from StoryFragment.root.
 */
package app.graphql.selections

import app.graphql.models.ErrorFactory
import app.graphql.schema.Profile
import app.graphql.schema.Query
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.profile.fields.StoryFragment
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection sets for the query reading the viewer and a user's civic profile.
 */
object ProfileQuerySelections {
    @JvmField
    val viewer: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build()
    )

    /**
     * __typename allows the Profile type condition of the StoryFragment-based fragment to be
     * checked. userId is read directly beside it.
     */
    @JvmField
    val civicProfile: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build(),
        ErrorFactory.buildFragment(
            StoryFragment.root,
            "selections",
            "Profile",
            listOf("Profile"),
            StoryFragment.root
        ),
        CompiledField.Builder("userId", ScalarTypes.string.notNull()).build()
    )

    /**
     * civicProfile is a nullable Profile, so a user without one yields null here while the user's
     * id and __typename are still read.
     */
    @JvmField
    val userById: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "civicProfile",
            Profile.type
        )
            .selections(civicProfile)
            .build(),
        CompiledField.Builder("id", ScalarTypes.string.notNull()).build(),
        CompiledField.Builder("__typename", ScalarTypes.string.notNull()).build()
    )

    /**
     * userId is the query's only variable. It is passed as Optional.Present wrapping a variable
     * reference rather than a literal value, so its value is supplied when the query runs.
     */
    @JvmField
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "viewer",
            User.type
        )
            .selections(viewer)
            .build(),
        CompiledField.Builder(
            "userById",
            User.type.notNull()
        )
            .arguments(
                ErrorFactory.singleArgument(
                    Query.userByIdUserId,
                    Optional.Present(CompiledVariable("userId"))
                )
            )
            .selections(userById)
            .build()
    )
}
