package app.profile.occupation

import io.reactivex.rxjava3.core.Completable

/** Hands a failure to [handler] and completes, so the error does not reach the subscriber. */
internal fun Completable.onErrorResume(handler: (Throwable) -> Unit): Completable =
    onErrorResumeNext {
        handler(it)
        Completable.complete()
    }
