package search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The effect a banner launches when it enters the composition: reports one impression. */
class ImpressionEffect(
    private val onImpression: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onImpression()
    }
}
