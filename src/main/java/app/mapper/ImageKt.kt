package app.mapper

/** A toast shown over the connection requests list (ErrorWithRetry2, ErrorWithoutAction2). */
abstract class ImageKt
