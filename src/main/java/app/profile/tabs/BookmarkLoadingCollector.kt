/*
 * Feeds a mapped form of the bookmark view model's state, passed through Hg.q_2.l, into a
 * StateCollector bound to the fragment.
 */
package app.profile.tabs

import app.collect.StateCollector
import app.flow.MappedFlow

class BookmarkLoadingCollector(private val owner: BookmarkTabFragment) {
    suspend fun collect() {
        Hg.q_2.l(
            MappedFlow(
                (owner.viewModelLazy.value as BookmarkTabViewModel).store.state,
                18,
            ),
        ).collect(StateCollector(7, owner))
    }
}
