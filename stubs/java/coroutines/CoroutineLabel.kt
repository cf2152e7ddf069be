// Stand-in for kotlinx.coroutines.CoroutineName under an invented name: context is the served
// element.
package coroutines

import kotlinx.coroutines.CoroutineName

class CoroutineLabel(@JvmField val name: String) {
    @JvmField
    val context = CoroutineName(name)
}
