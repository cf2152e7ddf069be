package locks

/** The lock that keeps one message sync of a thread running at a time. */
typealias SyncLock = kotlinx.coroutines.sync.Mutex
