// Stand-in for kotlin's lazy(initializer) under an invented name.
package sections

import lazy.LazyValue

object ImpressionSectionHeader {
    @JvmStatic
    fun createLazy(initializer: () -> Any?): LazyValue = LazyValue(initializer)
}
