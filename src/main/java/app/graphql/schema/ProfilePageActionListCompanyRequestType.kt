package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum ProfilePageActionListCompanyRequestType: what a company request item asks for. */
object ProfilePageActionListCompanyRequestType {
    @JvmField
    val type = EnumTypeRef("ProfilePageActionListCompanyRequestType", emptyList())
}
