package header

/** An editor's state as its app bar and save button show it. */
interface SaveableState {
    val isSaving: Boolean

    /** Whether the values can be saved now. */
    val isSaveEnabled: Boolean
}
