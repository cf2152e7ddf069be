package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum ProfileContentType: a part of the profile a project asks applicants for. */
object ProfileContentType {
    @JvmField
    val type = EnumTypeRef("ProfileContentType", emptyList())
}
