package model

import app.analytics.events.ItemKey

/** A message of a thread as fetched: its id and, for messages that carry one, when it was sent. */
interface MessageState {
    val messageKey: ItemKey
    val sentAt: Rg.u_2?
}
