package listener

/** A click handler of one argument that holds its screen weakly; the event type picks what it does. */
typealias WeakListener = app.occupation.PageEventHandler
