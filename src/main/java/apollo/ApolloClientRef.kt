package apollo

/** The app's GraphQL client, as screens get it injected. */
typealias ApolloClientRef = graphql.GraphqlClient
