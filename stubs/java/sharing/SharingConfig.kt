// Stand-in for kotlinx.coroutines.flow.SharingConfig (internal in the library): the flow to share
// and the context its collection runs in.
package sharing

import kotlin.coroutines.CoroutineContext

class SharingConfig(@JvmField val upstream: coroutines.flow.Flow<*>, @JvmField val context: CoroutineContext)
