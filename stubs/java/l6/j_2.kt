// Stand-in for Play Core's Tasks under its minified name l6.j_2 (also named
// app.playcore.tasks.TaskResults): l(e) is Tasks.forException, a task already failed with e.
package l6

object j_2 {
    @JvmStatic
    fun l(e: Exception): p_2 = p_2().also { it.trySetException(e) }

    @JvmStatic
    fun failedTask(e: Exception): p_2 = l(e)
}
