package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum Willingness: how willing a user is to change jobs or take a side job. */
object Willingness {
    @JvmField
    val type = EnumTypeRef("Willingness", emptyList())
}
