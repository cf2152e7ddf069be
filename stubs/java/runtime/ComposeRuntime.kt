// Stand-in for the Compose runtime's top-level functions (ComposerKt tracing, runtime errors,
// currentCompositeKeyHash, Updater.set, collectAsState, LaunchedEffect, derivedStateOf) under an
// invented name. Each hands on to the served runtime; composable ones run through compose().
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.InternalComposeTracingApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object ComposeRuntime {

    fun isTraceInProgress(): Boolean = androidx.compose.runtime.isTraceInProgress()

    @OptIn(InternalComposeTracingApi::class, InternalComposeApi::class)
    fun traceEventStart(info: String) {
        androidx.compose.runtime.traceEventStart(info.hashCode(), -1, -1, info)
    }

    fun traceEventEnd() {
        androidx.compose.runtime.traceEventEnd()
    }

    fun runtimeError(message: String): Nothing = throw IllegalStateException(
        "Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).",
    )

    @OptIn(InternalComposeApi::class)
    fun currentCompositeKeyHash(composer: Composer): Int = composer.composer.compoundKeyHash

    /** Updater.set: applies setter to the current node when inserting or when value changed. */
    @Suppress("UNCHECKED_CAST")
    fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, *>) {
        Updater<Any?>(composer.composer).set(value, setter as Any?.(Any?) -> Unit)
    }

    @Suppress("UNUSED_PARAMETER")
    fun <T> collectAsState(
        flow: Flow<T>,
        initial: T,
        context: CoroutineContext?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): State<T> = compose(composer) { flow.collectAsState(initial, context ?: EmptyCoroutineContext) }

    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        compose(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }

    fun derivedStateOf(calculation: () -> Any?): DerivedState = androidx.compose.runtime.derivedStateOf(calculation)

    /**
     * The changed bits a restart block passes when it reruns a composable: each parameter's
     * "same" or "different" certainty is kept and its "uncertain" state dropped, as the runtime's
     * own updateChangedFlags does.
     */
    fun updateChangedFlags(flags: Int): Int {
        val lowBitMask = 0b001_001_001_001_001_001_001_001_001_001_0
        val highBitMask = lowBitMask shl 1
        val otherBits = (lowBitMask or highBitMask).inv()
        val lowBits = flags and lowBitMask
        val highBits = flags and highBitMask
        return (flags and otherBits) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }

    /**
     * Runs a composable body with an explicit composer, for the decompiled callers that are not
     * @Composable themselves. After the Compose compiler, a composable lambda is a
     * (Composer, Int) -> T function, which is how it is called here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> compose(composer: Composer, content: @Composable () -> T): T =
        (content as (androidx.compose.runtime.Composer, Int) -> T).invoke(composer.composer, 0)
}
