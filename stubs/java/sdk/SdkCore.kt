// Stand-in for the Facebook SDK's FacebookSdk (the Facebook SDK is not served): getExecutor is the
// executor the SDK runs its background work on.
package sdk

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object SdkCore {
    private val backgroundExecutor: Executor by lazy { Executors.newSingleThreadExecutor { Thread(it, "sdk-background") } }

    @JvmStatic
    fun getExecutor(): Executor = backgroundExecutor
}
