package app.form

/** One field of a form: how to read it from the form, and the rules its value must meet. */
data class OccupationTypeDefinition(val field: (Any) -> Any?, val rules: List<(Any?) -> Boolean>)
