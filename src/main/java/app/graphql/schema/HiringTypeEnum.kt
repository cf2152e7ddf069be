package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum HiringType: how a job post hires. */
object HiringTypeEnum {
    @JvmField
    val type = EnumTypeRef("HiringType", emptyList())
}
