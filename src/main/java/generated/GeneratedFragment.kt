package generated

/** A fragment that builds its own component (Hilt's GeneratedComponentManager). */
interface GeneratedFragment {
    fun generatedComponent(): Any
}
