package schema

/** The provider of an account connected to the profile: the GraphQL enum SocialProvider. */
typealias ConnectedAccountProvider = app.graphql.schema.SocialProviderType
