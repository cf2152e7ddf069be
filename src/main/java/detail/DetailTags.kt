package detail

import recycler.RecyclerHolder
import uihelpers.getViewTagMap

/** The nested list's props (its "controller"): the map in its root view's tag. */
fun RecyclerHolder.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
