// Stand-in for Play services' Continuation under its minified name l6.a_2: m(task) is then, the
// result that follows a completed task.
package l6

fun interface a_2 {
    fun m(task: p_2): Any?
}
