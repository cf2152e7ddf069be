package app.profile.ui2

import app.profile.binding.ProfileItemBinder
import app.ui.helpers.UiHelpers
import bindings.GraphQlCall
import uihelpers.getViewTagMap
import uihelpers.postTagBind
import viewbindings.ShowMoreSkillsBinding

/** The "show more skills" item's props; ProfileItemBinder kind 7 binds them (the other skills' text, the click). */
fun UiHelpers.getTagMap(binding: ShowMoreSkillsBinding): MutableMap<String, Any?> = getViewTagMap(binding)

fun UiHelpers.postBind(binding: ShowMoreSkillsBinding) = postTagBind(binding) {
    ProfileItemBinder(7, GraphQlCall(binding.showMoreLayout, binding.otherSkillsText))
}
