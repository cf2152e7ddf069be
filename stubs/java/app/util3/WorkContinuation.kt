// Stand-in for androidx.work.impl.WorkContinuationImpl under the name checkContentUriWorkerLimit
// imports: parents is R8's name here for getWork(), the continuation's requests.
package app.util3

import androidx.work.WorkRequest
import androidx.work.impl.WorkContinuationImpl

class WorkContinuation(@JvmField val continuation: WorkContinuationImpl) {
    val parents: List<WorkRequest>
        get() = continuation.work
}
