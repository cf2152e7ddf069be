package app.graphql.schema

/** One option of an option sheet: its value and the label shown. */
data class OptionItem(val value: String, val label: String)
