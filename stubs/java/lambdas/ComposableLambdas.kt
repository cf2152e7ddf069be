// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under an invented name:
// remember keeps one tracked ComposableLambda per call site in the composition.
package lambdas

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import runtime.Composer

object ComposableLambdas {
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer.composer, key, true, block)
}
