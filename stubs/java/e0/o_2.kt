// Stand-in for Compose's snapshot state set under the minified name e0.o_2: a set whose changes
// are snapshot state (read in composition, they recompose), kept in a served SnapshotStateMap.
package e0

import androidx.compose.runtime.mutableStateMapOf

class o_2<T> : AbstractMutableSet<T>() {
    private val map = mutableStateMapOf<T, Unit>()

    override val size: Int
        get() = map.size

    override fun add(element: T): Boolean = map.put(element, Unit) == null

    override fun contains(element: T): Boolean = map.containsKey(element)

    override fun remove(element: T): Boolean = map.remove(element) != null

    override fun iterator(): MutableIterator<T> = map.keys.iterator()
}
