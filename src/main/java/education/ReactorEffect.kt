package education

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import reactor.EducationReactor

/** The effect the education modal launches when it enters the composition: shows the modal. */
class ReactorEffect(
    private val reactor: EducationReactor,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        reactor.show()
    }
}
