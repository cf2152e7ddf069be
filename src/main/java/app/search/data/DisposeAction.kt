package app.search.data

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action

/** Releases the subscriptions of a search stream when the stream is disposed (kinds 0 and 1: cached, remote). */
class DisposeAction(@JvmField val disposables: Disposable, @JvmField val kind: Int) : Action {
    override fun run() {
        check(kind == 0 || kind == 1) { "No dispose action of kind $kind" }
        disposables.dispose()
    }
}
