package quickreply

/** What the user does in the quick-reply area. */
sealed interface QuickReplyEvent {
    /** A suggested reply was chosen. */
    data class ReplyChosen(val text: String) : QuickReplyEvent

    /** The area was closed without a reply. */
    data object Closed : QuickReplyEvent
}
