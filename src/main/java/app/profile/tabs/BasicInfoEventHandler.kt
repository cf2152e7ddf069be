/*
 * Turns the single value from a UI callback into an edit event and dispatches it to the fragment's
 * view model, with kind picking the event.
 */
package app.profile.tabs

import app.graphql.schema.BasicInfoOption
import app.graphql.schema.PrivacyStatus
import app.profile.edit.BasicInfoOptionEvent
import app.profile.edit.ItemListEvent
import app.profile.edit.LanguageEvent
import app.profile.edit.LanguageSkillData
import app.profile.edit.PrivacyStatusEvent

class BasicInfoEventHandler(
    private val fragment: BasicInfoTabFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Only kind 0 accepts null. Any kind above 2 is treated as a list.
        when (kind) {
            0 -> fragment.viewModel.dispatch(BasicInfoOptionEvent(value as BasicInfoOption?))
            1 -> fragment.viewModel.dispatch(PrivacyStatusEvent(value as PrivacyStatus))
            2 -> fragment.viewModel.dispatch(LanguageEvent(value as LanguageSkillData))
            else -> fragment.viewModel.dispatch(ItemListEvent(value as List<*>))
        }
    }
}
