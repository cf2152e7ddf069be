package app.playcore.tasks

/** Play Core's TaskCompletionSource: the producer side of a task. */
typealias TaskSource = l6.h_2<Any?>
