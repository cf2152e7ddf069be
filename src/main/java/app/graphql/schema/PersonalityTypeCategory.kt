package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum PersonalityTypeCategory: the category of a personality type. */
object PersonalityTypeCategory {
    @JvmField
    val type = EnumTypeRef("PersonalityTypeCategory", emptyList())
}
