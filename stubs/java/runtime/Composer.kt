// Stand-in for androidx.compose.runtime.Composer under an invented name: the decompiled composables
// call the composer in the shape of the runtime's own lowering (end(isNode), isSkipping(),
// currentLocalMap(), a settable updateBlock on the restart scope). This wraps the runtime's composer
// and hands each call on to it.
package runtime

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

class Composer(val composer: androidx.compose.runtime.Composer) {

    val inserting: Boolean
        get() = composer.inserting

    fun startRestartGroup(key: Int) {
        composer.startRestartGroup(key)
    }

    fun endRestartGroup(): RestartScope? = composer.endRestartGroup()?.let { RestartScope(it) }

    fun startReplaceGroup(key: Int) {
        composer.startReplaceGroup(key)
    }

    // Closes a node opened by startReusableNode when isNode is true, otherwise the replace group.
    fun end(isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    fun changed(value: Any?): Boolean = composer.changed(value)

    fun changedInstance(value: Any?): Boolean = composer.changedInstance(value)

    fun isSkipping(): Boolean = composer.skipping

    fun skipToGroupEnd() {
        composer.skipToGroupEnd()
    }

    fun rememberedValue(): Any? = composer.rememberedValue()

    fun updateRememberedValue(value: Any?) {
        composer.updateRememberedValue(value)
    }

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    fun consume(local: CompositionLocal<*>): Any? = composer.consume(local as CompositionLocal<Any?>)

    fun currentLocalMap(): CompositionLocalMap = composer.currentCompositionLocalMap

    fun startReusableNode() {
        composer.startReusableNode()
    }

    fun createNode(factory: () -> Any?) {
        composer.createNode(factory)
    }

    fun useNode() {
        composer.useNode()
    }

    /** The scope endRestartGroup returns; setting updateBlock registers it to rerun the group. */
    class RestartScope(private val scope: ScopeUpdateScope) {
        var updateBlock: ((androidx.compose.runtime.Composer, Int) -> Unit)? = null
            set(value) {
                field = value
                if (value != null) scope.updateScope(value)
            }
    }
}
