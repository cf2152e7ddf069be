package app.callback

import graphql.GraphqlClient
import shared.SharedModule

/** The app's GraphQL client, held by the shared SDK's service (the component's binding 16). */
val AppComponent.graphqlClient: GraphqlClient
    get() = (visitSharedModuleProvider.get() as SharedModule).graph.service.graphqlClient
