package app.playcore

/** The Play Store's app update service and its logger. */
typealias UpdateService = W6.j_2
