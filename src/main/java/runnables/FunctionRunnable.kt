package runnables

/** A Runnable that runs a function (kind 1). */
class FunctionRunnable(private val kind: Int, private val function: () -> Unit) : Runnable {
    override fun run() = when (kind) {
        1 -> function()
        else -> throw IllegalStateException("FunctionRunnable kind $kind")
    }
}
