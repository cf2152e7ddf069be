package post

import bottomsheet.BottomSheetHolder
import kotlinx.coroutines.flow.FlowCollector

/** Runs when the like hint's flow ends: [kind] 0 dismisses the hint. */
class PostChannel(
    private val sheet: BottomSheetHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        when (kind) {
            0 -> sheet.dismiss()
            else -> throw IllegalStateException("PostChannel kind $kind")
        }
    }
}
