package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum PersonalityType: the type a personality assessment gives. */
object PersonalityType {
    @JvmField
    val type = EnumTypeRef("PersonalityType", emptyList())
}
