package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum EmbeddedMediaType: the kind of media embedded in an output item. */
object EmbeddedMediaType {
    @JvmField
    val type = EnumTypeRef("EmbeddedMediaType", emptyList())
}
