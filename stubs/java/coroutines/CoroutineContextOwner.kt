// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name.
package coroutines

import kotlinx.coroutines.CoroutineScope

interface CoroutineContextOwner : CoroutineScope
