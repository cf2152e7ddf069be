package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted

/** Shares a flow so that collectors after the first get the last value instead of loading again. */
object FlowCache {
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmStatic
    fun <T> cache(flow: Flow<T>): Flow<T> = flow.shareIn(GlobalScope, SharingStarted.WhileSubscribed(), replay = 1)
}
