package watchers

/** Work to run each time an owner's lifecycle is started (WatchJob runs it). */
fun interface LifecycleWatcher {
    suspend fun onStarted()
}
