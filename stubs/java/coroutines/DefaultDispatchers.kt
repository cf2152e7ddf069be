// Stand-in for kotlinx.coroutines.Dispatchers under an invented name: DEFAULT holds the dispatcher
// for blocking I/O.
package coroutines

import kotlinx.coroutines.Dispatchers
import scheduling.ApolloClientRef

object DefaultDispatchers {
    @JvmField
    val DEFAULT = ApolloClientRef(Dispatchers.IO)
}
