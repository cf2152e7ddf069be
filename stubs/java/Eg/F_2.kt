// Stand-in for kotlinx.coroutines' BuildersKt and ExecutorsKt (R8-merged) under the minified name
// Eg.F_2: A(...) is launch$default, launching [block] in [scope] (a null context or start takes the
// default); p(executor) is asCoroutineDispatcher, a dispatcher running on the executor.
package Eg

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object F_2 {
    @JvmStatic
    fun A(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    @JvmStatic
    fun p(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
