package links

import holders.ContainerHolder
import uihelpers.getViewTagMap

/** The link row's props: the map in its root view's tag. */
fun ContainerHolder.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
