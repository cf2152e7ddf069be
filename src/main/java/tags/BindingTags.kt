package tags

import uihelpers.getViewTagMap

/** The values kept with a view binding: the map in its root view's tag. */
fun bindingTags(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)
