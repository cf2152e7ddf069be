package action

import androidx.core.view.isInvisible
import app.post.action.PostState
import com.milarex.android.visit.post.ui.post.PostFragment
import support.PostItemHolder

/**
 * A callback of the post screen over its views. [kind] 3 runs when the post's footer comes into
 * view: the apply button shows when the post leads to a project.
 */
class HolderCallback(
    private val fragment: PostFragment,
    private val kind: Int,
    private val holder: PostItemHolder,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> holder.bookmark.isInvisible = (fragment.viewModel.store.value as PostState).postConversion == null
            else -> throw IllegalStateException("HolderCallback kind $kind")
        }
    }
}
