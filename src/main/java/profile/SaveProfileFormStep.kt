package profile

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import usecase.SaveProfileFormUseCase

/**
 * A step of a profile form flow: a value that differs from the latest saved one is saved, the result
 * goes to onResult and is emitted.
 */
class SaveProfileFormStep(
    @JvmField val onResult: (Any?) -> Any?,
    @JvmField val latest: Ref.ObjectRef<Any?>,
    @JvmField val useCase: SaveProfileFormUseCase,
    completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        if (value == latest.element) return
        latest.element = value
        val saved = useCase.save(value)
        onResult(saved)
        collector.emit(saved)
    }
}
