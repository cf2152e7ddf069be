// Stand-in for kotlinx-coroutines-rx3's RxCancellable (internal there) under the name the app uses:
// disposing the Rx subscription cancels the coroutine.
package rxbridge

import io.reactivex.rxjava3.functions.Cancellable
import kotlinx.coroutines.Job

class CoroutineCancellable(private val job: Job) : Cancellable {
    override fun cancel() {
        job.cancel()
    }
}
