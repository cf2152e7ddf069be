package app.runnable

/** Work posted to run later. */
class DelayedRunnable(private val work: () -> Unit) : Runnable {
    override fun run() = work()
}
