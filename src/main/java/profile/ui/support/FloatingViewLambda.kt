/*
 * Chooses which floating view a profile screen shows. With kind 0 it collects the UI state and the
 * selected tab as Compose state, so the view recomposes when either changes, and passes the ready
 * flag and the suggestion to MyProfileFloatingView. Any other kind hands the suggestion to
 * FloatingViewContent.
 */
package profile.ui.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.profile.model.Suggestion
import com.milarex.android.visit.profile.ui.ProfileFragment

internal class FloatingViewLambda(
    val kind: Int,
    val fragment: ProfileFragment,
    val item: Suggestion
) {
    @Composable
    fun Content() {
        if (kind == 0) {
            Box(modifier = Modifier.fillMaxWidth(1f)) {
                val uiState = fragment.viewModel.uiStateHolder.state
                    .collectAsState(fragment.viewModel.uiStateHolder.value)
                val selectedTab = fragment.viewModel.selectedTab
                    .collectAsState()
                fragment.MyProfileFloatingView(
                    fabHelper = uiState.value.ready,
                    selectedTab = selectedTab.value,
                    item = item
                )
                // Read only so that a missing feature flag injection fails here
                fragment.featureFlag
            }
            return
        }
        fragment.FloatingViewContent(item)
    }
}
