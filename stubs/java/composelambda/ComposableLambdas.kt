// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name:
// rememberLambda keeps one tracked ComposableLambda per call site in the composition.
package composelambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdas {
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}
