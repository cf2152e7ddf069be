package sync

/** A sync job: the runner it runs on. */
class SyncTask(@JvmField val runner: syncrunner.SyncRunner)
