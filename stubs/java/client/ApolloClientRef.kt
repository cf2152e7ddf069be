// Stand-in for the app's reference to its Apollo client (an ApolloClient held for a screen's
// queries): hands on to the app's graphql.GraphqlClient.
package client

import graphql.GraphqlClient

class ApolloClientRef(@JvmField val client: GraphqlClient)
