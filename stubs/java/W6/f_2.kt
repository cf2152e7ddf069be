// Stand-in for Play Core's service-call runnables under their minified name W6.f_2 (also named
// app.playcore.UpdateRunnable). The four-argument form requests the update info of a package; the
// five-argument form picks by mode: 1 asks the service to complete a downloaded update, 2 runs
// the wrapped request on the connection's handler. Without a bound service, requests fail their
// task with error -9.
package W6

class f_2 : Runnable {
    private val owner: Any
    private val source: l6.h_2<*>
    private val payload: Any
    private val mode: Int

    constructor(service: j_2, source: l6.h_2<*>, packageName: String, @Suppress("UNUSED_PARAMETER") result: l6.h_2<*>) {
        this.owner = service
        this.source = source
        this.payload = packageName
        this.mode = 0
    }

    constructor(owner: Any, source: l6.h_2<*>, @Suppress("UNUSED_PARAMETER") result: l6.h_2<*>, payload: Any, mode: Int) {
        this.owner = owner
        this.source = source
        this.payload = payload
        this.mode = mode
    }

    override fun run() {
        when (mode) {
            0, 1 -> {
                j_2.e.g(if (mode == 0) "requestUpdateInfo(%s)" else "completeUpdate(%s)", payload)
                // No update service answers here (see j_2.a), so the request fails as unavailable.
                source.a.trySetException(F5.j_2(-9))
            }
            2 -> (payload as Runnable).run()
            else -> throw IllegalStateException("Update runnable mode $mode")
        }
    }
}
