// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its minified name b0.a_2:
// a composable lambda of an already-lowered body (block, tracked, key), handed on to the runtime's
// own ComposableLambda.
package b0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class a_2(block: Any, tracked: Boolean, key: Int) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
