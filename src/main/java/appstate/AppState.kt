package appstate

/**
 * Whether the app is in the foreground, kept for the life of the application graph.
 */
class AppState {
    @Volatile
    var isInForeground: Boolean = false
}
