// Stand-in for Play Core's Tasks under its minified name l6.j_2 (also named
// app.playcore.tasks.TaskResults): l(e) is Tasks.forException, a task already failed with e.
// m(value) is Tasks.forResult, C(tasks) Tasks.whenAll (succeeds once every task has, fails as soon
// as one is found failed).
// R8 merged Compose's Offset(x, y) into it too: d(x, y) packs two floats (x's bits high, y's low).
package l6

object j_2 {
    @JvmStatic
    fun l(e: Exception): p_2 = p_2().also { it.trySetException(e) }

    @JvmStatic
    fun failedTask(e: Exception): p_2 = l(e)

    @JvmStatic
    fun d(x: Float, y: Float): Long = (x.toBits().toLong() shl 32) or (y.toBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun m(value: Any?): p_2 = p_2().also { it.trySetResult(value) }

    @JvmStatic
    fun C(tasks: List<p_2>): p_2 {
        val all = p_2()
        val remaining = java.util.concurrent.atomic.AtomicInteger(tasks.size)
        if (tasks.isEmpty()) all.trySetResult(null)
        for (task in tasks) {
            task.getException()?.let { all.trySetException(it) }
            task.f({ it.run() }, object : e_2<Any?> {
                override fun onSuccess(t: Any?) {
                    if (remaining.decrementAndGet() == 0) all.trySetResult(null)
                }
            })
        }
        return all
    }
}
