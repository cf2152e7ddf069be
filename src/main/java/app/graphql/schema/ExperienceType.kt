package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum ExperienceType: the kind of a life-story experience. */
object ExperienceType {
    @JvmField
    val type = EnumTypeRef("ExperienceType", emptyList())
}
