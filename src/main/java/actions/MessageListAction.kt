package actions

/**
 * What the message list's controls ask its view model for: OPEN and CLOSE the filter bar, SELECT
 * its unread-only filter, CLEAR the filter, REFRESH the applications from the server.
 */
enum class MessageListAction {
    OPEN,
    SELECT,
    REFRESH,
    CLOSE,
    CLEAR,
}
