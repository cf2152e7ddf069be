package range

import rows.DetailHolder
import rows.RangeInputHolder
import uihelpers.getViewTagMap

/** The period form's props: the map in its root view's tag. */
fun RangeInputHolder.getOrCreateConstraintTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** The error row's props (message and retry): the map in its root view's tag. */
fun DetailHolder.getLinearTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
