/*
 * Lazily builds one flat list of seven field selections for an account linked to an external
 * provider; no entry carries arguments or a nested child list.
 */
package app.profile.fields

import H9.u_2
import i4.n_2
import schema.ConnectedAccountProvider
import app.graphql.schema.ScalarTypes

// Selection set for an account connected to an external provider.
object ConnectedAccountFields {
    /**
     * Built on first read and reused after that; every entry's last argument is an empty list, so
     * nothing nests below these fields.
     */
    val connectedAccountFields: List<n_2> by lazy {
        // profileUrl and oauthUrl are the only two entries whose type is passed without the u_2.b
        // wrapper, so keep that difference when entries are copied or reordered.
        listOf(
            n_2("provider", u_2.b(ConnectedAccountProvider.type), null, emptyList(), emptyList(), emptyList()),
            n_2("profileUrl", ScalarTypes.stringScalar, null, emptyList(), emptyList(), emptyList()),
            n_2("iconColor", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
            n_2("iconUrl", u_2.b(ScalarTypes.stringScalar), null, emptyList(), emptyList(), emptyList()),
            n_2("isConnected", u_2.b(ScalarTypes.booleanScalar), null, emptyList(), emptyList(), emptyList()),
            n_2(
                "prohibitDisconnect",
                u_2.b(ScalarTypes.booleanScalar),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            n_2("oauthUrl", ScalarTypes.stringScalar, null, emptyList(), emptyList(), emptyList()),
        )
    }
}
