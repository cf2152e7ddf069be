package app.projects

/** The statuses and categories a project search asks for when the user picks none (all of them). */
object ProjectSearchDefaults {
    @JvmField
    val defaultStatuses: Set<Any?> = emptySet()

    @JvmField
    val defaultCategories: Set<Any?> = emptySet()
}
