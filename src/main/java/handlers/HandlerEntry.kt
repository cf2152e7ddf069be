package handlers

/** An entry handed to an [EntryHandler]. */
interface HandlerEntry
