// Stand-in for Firebase Messaging's RequestDeduplicator (Firebase is not served): the requests
// still running, by key, so a second request for the same key joins the running one. Callers lock
// the registry itself while they change it.
package launchers

import tasks.PendingTask

class TaskRegistry {
    @JvmField
    val pending: MutableMap<String, PendingTask> = HashMap()
}
