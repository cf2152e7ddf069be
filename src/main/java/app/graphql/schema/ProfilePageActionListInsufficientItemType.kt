package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum ProfilePageActionListInsufficientItemType: which profile item the action list says is missing. */
object ProfilePageActionListInsufficientItemType {
    @JvmField
    val type = EnumTypeRef("ProfilePageActionListInsufficientItemType", emptyList())
}
