package events

/** A one-off message a screen shows. */
data class MessageEvent(val message: String)
