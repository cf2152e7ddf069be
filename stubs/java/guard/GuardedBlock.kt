// Stand-in for Firebase transport's SynchronizationGuard.CriticalSection (Firebase is not served)
// under the name the app uses: work run while the event store is locked; execute2 is its execute.
package guard

fun interface GuardedBlock {
    fun execute2(): Any?
}
