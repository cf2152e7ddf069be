// Stand-in for Play services' TaskCompletionSource under an invented name: success(value) completes
// its task with a result, task.setException(e) with an error (the first completion wins).
package tasks

class TaskSource {
    class Task {
        @JvmField
        val source = l6.h_2<Any?>()

        fun setException(e: Exception) = source.c(e)
    }

    @JvmField
    val task = Task()

    fun success(value: Any?) = task.source.b(value)
}
