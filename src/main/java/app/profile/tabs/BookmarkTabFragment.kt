/*
 * Builds the bookmark tab's view in code as a frame holding a list, an empty-state text and a
 * progress bar, then wires them up in onViewCreated by looking each child up by its index. Tapping
 * a project navigates to the project screen. Two coroutines run on the view's lifecycle: one
 * started once, and one restarted each time the view reaches STARTED. The progress bar reference
 * lives only while the view exists, so showLoading does nothing once the view is destroyed.
 */
package app.profile.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.mapper.Navigators
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.R
import com.milarex.android.visit.profile.ui.tabs.BookmarkTabController
import kotlinx.coroutines.launch

/** The profile's bookmark tab: the bookmarked projects (a tap opens one), a progress bar while loading. */
class BookmarkTabFragment : Fragment() {
    val viewModelLazy: Lazy<BookmarkTabViewModel> = viewModels()

    private var progress: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return FrameLayout(context).apply {
            // The order of children (list 0, empty text 1, progress 2) is what the getChildAt
            // indices in onViewCreated rely on; reordering these addView calls breaks those casts.
            addView(EpoxyRecyclerView(context))
            addView(TextView(context).apply { setText(R.string.profile_bookmark_tab_empty) })
            addView(ProgressBar(context))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val root = view as FrameLayout
        // The tapped project's id is passed under the "projectId" key.
        val controller = BookmarkTabController { project ->
            Navigators.navigate(this, R.id.project_fragment, bundleOf("projectId" to project.id))
        }
        (root.getChildAt(0) as EpoxyRecyclerView).setController(controller)
        progress = root.getChildAt(2) as ProgressBar
        val binding = H9.H_2(root, 0, root.getChildAt(1))
        viewLifecycleOwner.lifecycleScope.launch { BookmarkStartedLauncher(this@BookmarkTabFragment, controller, binding).run() }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels this collector when the view drops below STARTED and runs
            // it again on the next start, unlike the launch above.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { BookmarkLoadingCollector(this@BookmarkTabFragment).collect() }
        }
    }

    override fun onDestroyView() {
        // Clearing the reference here turns any later showLoading call into a no-op instead of
        // touching a detached bar.
        progress = null
        super.onDestroyView()
    }

    fun showLoading(isLoading: Boolean) {
        progress?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
