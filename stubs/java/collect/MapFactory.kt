// Stand-in for Guava's RegularImmutableMap.create(size, alternatingKeysAndValues, builder) under the
// name SwitchingProvider calls: builds an unmodifiable map from keys and values laid out flat.
package collect

import java.util.Collections

object MapFactory {
    @JvmStatic
    fun <K, V> create(size: Int, alternatingKeysAndValues: Array<Any?>, builder: Any?): Map<K, V> {
        require(size >= 0 && size * 2 <= alternatingKeysAndValues.size) {
            "size $size does not fit ${alternatingKeysAndValues.size} keys and values"
        }
        val map = LinkedHashMap<K, V>(size * 2)
        for (index in 0 until size) {
            @Suppress("UNCHECKED_CAST")
            val key = alternatingKeysAndValues[2 * index] as K
            @Suppress("UNCHECKED_CAST")
            val value = alternatingKeysAndValues[2 * index + 1] as V
            if (key == null || value == null) {
                throw NullPointerException("null entry: $key=$value")
            }
            if (map.put(key, value) != null) {
                throw IllegalArgumentException("Multiple entries with same key: $key")
            }
        }
        return Collections.unmodifiableMap(map)
    }
}
