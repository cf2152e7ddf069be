package app.playcore.internal

/** Play Core's logger, with its message format. */
typealias PlayLogger = X6.j_2
