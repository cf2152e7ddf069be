package formstate

import mediacard.MediaCardHolder
import uihelpers.getViewTagMap

/** The form card's props (its "state"): the map in its root view's tag. */
fun MediaCardHolder.getStateTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
