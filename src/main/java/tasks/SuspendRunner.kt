package tasks

import kotlinx.coroutines.runBlocking

/** Runs a suspending block to its end on the calling thread (kind 0, a worker's own thread); its error is thrown. */
class SuspendRunner(private val kind: Int, private val block: suspend () -> Unit) {
    fun run() {
        check(kind == 0) { "SuspendRunner kind $kind" }
        runBlocking { block() }
    }
}
