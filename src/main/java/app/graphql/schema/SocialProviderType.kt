package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum SocialProvider: an external service a social profile links to. */
object SocialProviderType {
    @JvmField
    val type = EnumTypeRef("SocialProvider", emptyList())
}
