package mainscreen

/** One-off things the main screen does, each handled once. */
sealed class MainEvent {
    private var handled = false

    /** True the first time only, so a re-delivered event is not handled twice. */
    fun markHandled(): Boolean {
        if (handled) return false
        handled = true
        return true
    }

    /** The account is gone: leave the main screen for the start route. */
    class SignedOut : MainEvent()
}
