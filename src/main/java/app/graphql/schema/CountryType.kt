package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum Country: the country a project is in. */
object CountryType {
    @JvmField
    val type = EnumTypeRef("Country", emptyList())
}
