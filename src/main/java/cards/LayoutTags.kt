package cards

import holders.ContainerHolder
import uihelpers.getViewTagMap

/** The card row's props: the map in its root view's tag. */
fun ContainerHolder.getLayoutTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
