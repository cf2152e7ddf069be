package post

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.post.action.PostState
import app.post.model.AcademicFields
import com.milarex.android.visit.post.ui.post.PostController
import com.milarex.android.visit.post.ui.post.PostFragment
import kotlinx.coroutines.CoroutineScope
import support.PostItemHolder

/**
 * Shows the post screen's state while its view is started: the list gets the state and its body
 * blocks, the like button the post's like state (disabled while a like is running; a tap does not
 * check it), and the apply
 * button shows while the post leads to a project.
 */
class PostHandler(
    private val fragment: PostFragment,
    private val holder: PostItemHolder,
    private val controller: PostController,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // A tap would check the button itself, and a refused like can leave a state equal to the
        // one last shown, which the state flow does not send again: the state alone checks it.
        holder.recommendedCompanies.addOnCheckedChangeListener { button, checked ->
            val (state, _) = fragment.viewModel.stateFlow.value as Pair<PostState, *>
            if (checked != (state.post?.isLiked == true)) button.isChecked = !checked
        }
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.stateFlow.collect { value ->
                val (state, blocks) = value as Pair<PostState, List<AcademicFields>>
                controller.setData(state, blocks)
                val post = state.post
                holder.recommendedCompanies.isEnabled = post != null && post.id !in state.likeRequestingPostIds
                holder.recommendedCompanies.isChecked = post?.isLiked == true
                fragment.isInvisibleApplyButton = state.postConversion?.isVisible != true
            }
        }
    }
}
