package handlers

/** Handles the entries it is given. */
interface EntryHandler {
    fun handle(entry: HandlerEntry)
}
