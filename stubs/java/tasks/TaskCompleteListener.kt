// Stand-in for Google Play services' com.google.android.gms.tasks.OnCompleteListener (not served)
// under the name the app uses: launchIntent is its onComplete.
package tasks

fun interface TaskCompleteListener {
    fun launchIntent(task: PendingTask)
}
