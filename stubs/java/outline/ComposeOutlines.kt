// Stand-in for code R8 outlined out of Compose's inlined Layout (Updater.set of the composite key
// hash, and the end of two nested layout nodes) under an invented name.
package outline

import runtime.ComposeRuntime
import runtime.Composer

object ComposeOutlines {

    // The caller has already checked inserting / rememberedValue() != hash.
    @Suppress("UNCHECKED_CAST")
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.composer.updateRememberedValue(hash)
        composer.composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** Closes two nodes (or groups) and reports whether tracing is active for the trailing traceEventEnd. */
    fun endTwoNodes(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean): Boolean {
        composer.end(firstIsNode)
        composer.end(secondIsNode)
        return ComposeRuntime.isTraceInProgress()
    }
}
