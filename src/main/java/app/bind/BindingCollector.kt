package app.bind

import android.view.View
import app.profile.tabs.BookmarkTabState
import com.milarex.android.visit.profile.ui.tabs.BookmarkTabController
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each collected state in a list and its binding; [kind] says which. 24: the bookmark tab's
 * projects go to the controller, and the binding's view (the empty text) shows once loaded with none.
 */
class BindingCollector(
    private val controller: Any,
    private val kind: Int,
    private val binding: H9.H_2,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            24 -> {
                val state = value as BookmarkTabState
                (controller as BookmarkTabController).setData(state)
                (binding.view as View).visibility =
                    if (!state.isLoading && state.projects.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> throw IllegalStateException("Unknown binding collector kind $kind")
        }
    }
}
