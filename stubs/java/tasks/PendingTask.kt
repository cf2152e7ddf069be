// Stand-in for Google Play services' com.google.android.gms.tasks.Task (not served): an
// asynchronous operation that its listeners and continuations receive once it has finished.
package tasks

interface PendingTask
