package post

import bottomsheet.BottomSheetHolder
import com.milarex.android.visit.post.ui.post.PostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** Keeps the like hint for as long as the post screen's view lives, and dismisses it after. */
class PostSheetHandler(
    private val sheet: BottomSheetHolder,
    @Suppress("UNUSED_PARAMETER") fragment: PostFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            awaitCancellation()
        } finally {
            sheet.dismiss()
        }
    }
}
