package post

import bottomsheet.BottomSheetHolder

/** Shows the like hint while the collected flag is true and dismisses it when it turns false. */
class PostFlowCollector(
    private val sheet: BottomSheetHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        if (value == true) sheet.show() else sheet.dismiss()
    }
}
