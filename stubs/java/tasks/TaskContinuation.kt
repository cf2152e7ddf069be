// Stand-in for Google Play services' com.google.android.gms.tasks.Continuation (not served) under
// the name the app uses: removeEntry is its then(task).
package tasks

fun interface TaskContinuation {
    fun removeEntry(task: PendingTask): Any?
}
