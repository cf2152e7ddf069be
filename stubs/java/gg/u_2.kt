// Stand-in for kotlin.collections.EmptySet under its minified name gg.u_2: r is the empty set.
package gg

class u_2 private constructor() : Set<String> by emptySet() {
    companion object {
        @JvmField
        val r = u_2()
    }
}
