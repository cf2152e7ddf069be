// Stand-in for kotlinx.coroutines.GlobalScope under the name the app uses: GLOBAL is the served
// GlobalScope.
package coroutinecore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

object CoroutineScope2 {
    @OptIn(DelicateCoroutinesApi::class)
    @JvmField
    val GLOBAL: CoroutineScope = GlobalScope
}
