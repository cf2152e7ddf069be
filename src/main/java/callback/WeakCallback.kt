package callback

import app.occupation.PageEventHandler
import app.post.action.PostState
import app.post.action.ShowMoreTaggedUsers
import com.milarex.android.visit.post.ui.post.PostFragment
import java.lang.ref.WeakReference

/**
 * A click handler without arguments that holds the post screen weakly; once the screen is gone it
 * does nothing. [kind] 2 opens the post's writer, 3 shows every tagged user.
 */
class WeakCallback(private val reference: WeakReference<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = reference.get() as PostFragment? ?: return
        when (kind) {
            2 -> (fragment.viewModel.store.value as PostState).writer?.let { PageEventHandler(reference, 15).invoke(it) }
            3 -> fragment.viewModel.dispatch(ShowMoreTaggedUsers)
            else -> throw IllegalStateException("WeakCallback kind $kind")
        }
    }
}
