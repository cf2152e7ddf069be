// Stand-in for kotlinx.coroutines.BuildersKt (launch) under the name the Java view models import.
package coroutines.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object Builders {
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext,
        start: CoroutineStart,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    ): Job = scope.launch(context, start.start, block)
}
