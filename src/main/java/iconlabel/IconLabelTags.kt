package iconlabel

import iconlabelview.IconTextHolder
import uihelpers.getViewTagMap

/** The label's props: the map in its root view's tag. */
fun IconTextHolder.getToastTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
