/*
 * Turns a language skill and its newly picked name or level into an event dispatched to the
 * fragment's view model.
 */
package app.profile.tabs

import app.graphql.schema.LanguageSkillLevel
import app.graphql.schema.LanguageSkillName
import app.profile.edit.LanguageSkillData
import app.profile.edit.LanguageSkillLevelEvent
import app.profile.edit.LanguageSkillNameEvent

class BasicInfoPairEventHandler(
    private val fragment: BasicInfoTabFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        // Every kind needs a non-null LanguageSkillData. Kind 0 means name and any other kind
        // means level.
        val languageSkillData = first as LanguageSkillData
        when (kind) {
            0 -> fragment.viewModel.dispatch(LanguageSkillNameEvent(languageSkillData, second as LanguageSkillName))
            else -> fragment.viewModel.dispatch(LanguageSkillLevelEvent(languageSkillData, second as LanguageSkillLevel))
        }
    }
}
