package app.playcore

/** A request to the app update service, run on the service connection's handler. */
typealias UpdateRunnable = W6.f_2
