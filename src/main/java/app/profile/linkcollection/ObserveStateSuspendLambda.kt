/*
 * Feeds the fragment's view model state into a StateCollector; LifecycleCollector runs this once
 * per STARTED period.
 */
package app.profile.linkcollection

import app.common.StateCollector
import com.milarex.android.visit.profile.ui.edit.linkcollection.ProfileLinkCollectionEditFragment
import kotlinx.coroutines.CoroutineScope

/** Collects the view model's state flow of [fragment] into a [StateCollector]. */
class ObserveStateSuspendLambda(
    private val fragment: ProfileLinkCollectionEditFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = fragment.viewModel.state.flow()
        val collector = StateCollector(17, fragment)
        // A new collector is built on every invocation, so each lifecycle restart gets a fresh
        // one.
        flow.collect(collector)
    }
}
