package app.callback

import androidx.work.WorkerFactory
import app.membership.TaggedDelegate

/**
 * The worker factory a WorkManager configuration builder (TaggedDelegate of kind 14) carries; the
 * builder keeps it as its delegate until workconfig.WorkConfiguration is built from it.
 */
var TaggedDelegate.workerFactory: WorkerFactory?
    get() = delegate as WorkerFactory?
    set(value) {
        delegate = value
    }
