package app.graphql.schema

import app.graphql.api.EnumTypeRef

/** A unit picked for a number output (its id and label). */
data class UnitSelection(val id: String, val label: String) {
    companion object {
        /** The GraphQL enum UnitSelection: the unit a number output is counted in. */
        @JvmField
        val type = EnumTypeRef("UnitSelection", emptyList())
    }
}
