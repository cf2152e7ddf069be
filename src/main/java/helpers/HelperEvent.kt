package helpers

/** An event a helper holder's callback receives. */
interface HelperEvent
