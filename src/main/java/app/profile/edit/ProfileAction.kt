package app.profile.edit

/** What the profile edit screen asks its store to do. LoadProfile is sent when the store starts. */
sealed interface ProfileAction {
    data class ChangeName(val value: String) : ProfileAction

    data class ChangeAbout(val value: String) : ProfileAction

    data class ChangeLocation(val value: String) : ProfileAction

    /** Lets the user pick a new photo. */
    data object PickPhoto : ProfileAction

    data object Save : ProfileAction
}
