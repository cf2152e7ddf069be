package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** The GraphQL enum ProfilePageActionListSectionType: the kind of a secondary action-list item. */
object ProfilePageActionListSectionType {
    @JvmField
    val type = EnumTypeRef("ProfilePageActionListSectionType", emptyList())
}
