/*
 * Describes the fields fetched for a user who viewed a profile page, built once in the singleton's
 * init, with impressionUserFields as the outermost set. That set pairs impressionMeta, which holds
 * daysSinceImpression and a source label, with the user. The user selection adds a fuller
 * civicProfile plus a count and the edges of mutual connections. Lists are assigned leaf-first
 * because each outer list embeds earlier ones. For example, the path impressionUserFields to user,
 * then mutualConnectedUsers, edges, node and civicProfile, ends at nameUserFields.
 */
package app.profile.fields

import app.graphql.models.ErrorFactory
import app.graphql.schema.Image
import app.graphql.schema.Profile
import app.graphql.schema.ProfilePageImpressionUserImpressionMeta
import app.graphql.schema.ProfilePageImpressionUserImpressionMetaSourceLabel
import app.graphql.schema.ScalarTypes
import app.graphql.schema.User
import app.graphql.schema.UserEdge
import app.graphql.schema.UserMutualConnectedUsers_Connection
import H9.u_2
import i4.U_2
import i4.n_2

// Selection sets for profile page impressions and their users; u_2.b wraps a type as non-null, u_2.a as a list.
object ProfileSelections2 {
    val nameFields: List<n_2>

    val impressionFields: List<n_2>

    val urlFields: List<n_2>

    val userFields: List<n_2>

    val nameUserFields: List<n_2>

    val civicProfileFields: List<n_2>

    val edgeFields: List<n_2>

    val connectionFields: List<n_2>

    val profileUserFields: List<n_2>

    val impressionUserFields: List<n_2>

    init {
        val empty = emptyList<Nothing>()
        // booleanScalar1 is read once but used only by the brace entry.
        val booleanScalar1 = ScalarTypes.booleanScalar
        val stringScalar1 = ScalarTypes.stringScalar
        // The label entries carry no __typename. brace is a non-null boolean, suffix a non-null
        // string, and text the only nullable string in the list.
        this.nameFields = listOf(n_2(
            "brace",
            u_2.b(booleanScalar1),
            null,
            empty,
            empty,
            empty
        ),
        n_2(
            "suffix",
            u_2.b(stringScalar1),
            null,
            empty,
            empty,
            empty
        ),
        n_2(
            "text",
            stringScalar1,
            null,
            empty,
            empty,
            empty
        ))
        // daysSinceImpression is typed as a non-null string, not an int. sourceLabel is left
        // without u_2.b and nests nameFields.
        this.impressionFields = listOf(
            n_2(
                "daysSinceImpression",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "sourceLabel",
                ProfilePageImpressionUserImpressionMetaSourceLabel.definition,
                null,
                empty,
                empty,
                nameFields
            )
        )
        // url uses ScalarTypes.imageUrlScalar rather than stringScalar, and this list nests under
        // avatar in userFields.
        this.urlFields = listOf(
            n_2(
                "url",
                u_2.b(ScalarTypes.imageUrlScalar),
                null,
                empty,
                empty,
                empty
            )
        )
        // This is the fuller civic profile, used for the impression's own user: avatar with its
        // url, name, a nullable shortDescription, userId and __typename.
        val listOf2 = listOf(
            n_2(
                "avatar",
                u_2.b(Image.definition),
                null,
                empty,
                empty,
                urlFields
            ),
            n_2(
                "name",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "shortDescription",
                stringScalar1,
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "userId",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "__typename",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            )
        )
        this.userFields = listOf2
        // A slimmer civic profile, with no avatar or shortDescription, used for each mutual
        // connection's node.
        this.nameUserFields = listOf(
            n_2(
                "name",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "userId",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "__typename",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            )
        )
        // This list is shared by civicProfileFields and, as the nested list of node, by
        // edgeFields; civicProfile here is Profile.definition without u_2.b.
        val listOf3 = listOf(
            n_2(
                "civicProfile",
                Profile.definition,
                null,
                empty,
                empty,
                nameUserFields
            ),
            n_2(
                "id",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "__typename",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            )
        )
        this.civicProfileFields = listOf3
        this.edgeFields = listOf(
            n_2(
                "node",
                User.type,
                null,
                empty,
                empty,
                listOf3
            )
        )
        // edges passes null as its third argument, whereas the same field in JobPostSelections
        // passes "_edges". totalCount is listed before edges here, the reverse of that file.
        this.connectionFields = listOf(
            n_2(
                "totalCount",
                u_2.b(ScalarTypes.intScalar),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "edges",
                u_2.a(UserEdge.type),
                null,
                empty,
                empty,
                edgeFields
            )
        )
        // mutualConnectedUsers pairs User.firstArg with U_2(1) and nests connectionFields.
        // civicProfile here nests userFields, while the civicProfile under each mutual connection
        // nests nameUserFields, so the same field name selects two different shapes at different
        // depths.
        this.profileUserFields = listOf(
            n_2(
                "id",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            ),
            n_2(
                "civicProfile",
                Profile.definition,
                null,
                empty,
                empty,
                listOf2
            ),
            n_2(
                "mutualConnectedUsers",
                UserMutualConnectedUsers_Connection.type,
                null,
                empty,
                ErrorFactory.argumentList(
                    User.firstArg,
                    U_2(1)
                ),
                connectionFields
            ),
            n_2(
                "__typename",
                u_2.b(stringScalar1),
                null,
                empty,
                empty,
                empty
            )
        )
        // This outermost level has no __typename or id; both impressionMeta and user are wrapped
        // in u_2.b.
        this.impressionUserFields = listOf(
            n_2(
                "impressionMeta",
                u_2.b(ProfilePageImpressionUserImpressionMeta.definition),
                null,
                empty,
                empty,
                impressionFields
            ),
            n_2(
                "user",
                u_2.b(User.type),
                null,
                empty,
                empty,
                profileUserFields
            )
        )
    }
}
