package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum ProfileItemType: the kind of a profile item. */
object ProfileItemType {
    @JvmField
    val type = EnumTypeRef("ProfileItemType", emptyList())
}
