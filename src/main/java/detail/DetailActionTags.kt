package detail

import databinding.EpoxyViewDetailActionBinding
import uihelpers.getViewTagMap

/** A detail action's values (DetailActionView): the map in its root view's tag. */
fun EpoxyViewDetailActionBinding.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
