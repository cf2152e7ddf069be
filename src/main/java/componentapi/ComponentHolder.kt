package componentapi

/** A fragment that builds its own component (Hilt's GeneratedComponentManager). */
interface ComponentHolder {
    fun component(): Any

    /** The keys of the view models the component provides; null for the default ones. */
    val viewModelKeys: Set<String>?
}
