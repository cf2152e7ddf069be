/*
 * Passes each value a flow emits to a screen. Kind picks the target and its cast: 6 and 9 go to a
 * controller's setData, 7 to the bookmark tab's loading indicator.
 */
package app.collect

import basicinfo.BasicInfoState
import com.milarex.android.visit.profile.ui.tabs.BasicInfoTabController
import kotlinx.coroutines.flow.FlowCollector

/** Hands each collected state to [target]; [kind] says what the target is. */
class StateCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // An unknown kind, or a value or target of another type, throws and ends the collection.
        when (kind) {
            6 -> (target as BasicInfoTabController).setData(value as BasicInfoState)
            7 -> (target as app.profile.tabs.BookmarkTabFragment).showLoading(value as Boolean)
            9 -> (target as com.milarex.android.visit.profile.ui.tabs.ProfileTabController)
                .setData(value as app.profile.state.ProfileState)
            else -> throw IllegalStateException("Unknown state collector kind $kind")
        }
    }
}
