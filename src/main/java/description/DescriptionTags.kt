package description

import app.profile.binding.DescriptionHolder
import uihelpers.getViewTagMap

/** The description's props: the map in its root view's tag. */
fun DescriptionHolder.getDescriptionTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
