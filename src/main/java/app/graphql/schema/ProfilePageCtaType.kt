package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum ProfilePageCtaType: the call to action a profile page shows. */
object ProfilePageCtaType {
    @JvmField
    val type = EnumTypeRef("ProfilePageCtaType", emptyList())
}
