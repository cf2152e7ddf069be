package app.graphql.schema

/** A unit picked for a number output (its id and label). */
data class UnitSelection(val id: String, val label: String)
