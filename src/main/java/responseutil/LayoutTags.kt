package responseutil

import uihelpers.getViewTagMap

/** The button row's props (ButtonItemView): the map in its root view's tag. */
fun getLayoutTagMap(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
