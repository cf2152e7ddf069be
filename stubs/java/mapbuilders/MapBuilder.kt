// Stand-in for dagger.internal.MapBuilder under the name the app uses: collects the entries, in
// order, and builds an unmodifiable map.
package mapbuilders

import java.util.Collections

class MapBuilder(expectedSize: Int) {
    private val entries = LinkedHashMap<String, Any?>(expectedSize)

    fun put(key: String, value: Any?): MapBuilder {
        entries[key] = value
        return this
    }

    fun build(): Map<String, Any?> = Collections.unmodifiableMap(LinkedHashMap(entries))
}
