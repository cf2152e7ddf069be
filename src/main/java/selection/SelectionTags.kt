package selection

import app.profile.binding.ExperienceChoiceHolder
import editor.FormSwitchHolder
import uihelpers.getViewTagMap

/** The section editor's props: the map in its root view's tag. */
fun FormSwitchHolder.getFormSwitchTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun ExperienceChoiceHolder.getViewTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** The position or major shown under the experience, if any. */
fun ExperienceChoiceHolder.getPositionOrMajor(): String? = getViewTagMap()["positionOrMajor"] as? String
