package sizing

import androidx.compose.runtime.State

/** A cache of values by layout size, and the size currently laid out. */
class SizeLookup(@JvmField val state: State<Any?>, @JvmField val cache: MutableMap<Long, Any?>)
