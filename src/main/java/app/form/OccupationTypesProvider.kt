package app.form

/** A form that lists the rules of its fields. */
interface OccupationTypesProvider {
    val occupationTypes: List<OccupationTypeDefinition>
}
