package app.analytics

/** Analytics events of the in-app update. */
enum class InAppUpdateEvent {
    /** A flexible update finished downloading and the restart snackbar was shown. */
    Downloaded,

    /** The user tapped the snackbar's action to install the downloaded update. */
    CompleteClicked,
}
