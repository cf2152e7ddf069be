package app.profile.edit

/** What the experience editor tells its screen once: close (saved or deleted), or cancel. */
sealed interface MitaTiaEditState {
    data object Close : MitaTiaEditState

    data object Cancel : MitaTiaEditState
}
