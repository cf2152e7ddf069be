package choices

import app.profile.binding.ChoiceHolder
import uihelpers.getViewTagMap

/** The choice row's props: the map in its root view's tag. */
fun ChoiceHolder.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
