// Stand-in for the shared SDK's service client: the server it talks to and the session state it
// sends requests for. Its GraphQL client (the SDK's Apollo client) goes to the server's /graphql
// endpoint, signed with the session's access token.
package graph

import graphql.GraphqlClient
import shared.Config
import state.StateProvider

class SharedService(
    @JvmField val config: Config,
    @JvmField val stateProvider: StateProvider
) {
    val baseUrl: String
        get() = config.baseUrl

    val graphqlClient: GraphqlClient by lazy { GraphqlClient(config.baseUrl + "/graphql", stateProvider.accountProvider) }
}
