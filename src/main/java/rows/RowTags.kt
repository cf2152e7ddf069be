package rows

import editor.CountHolder
import uihelpers.getViewTagMap

/** The row's props: the map in its root view's tag. */
fun AddLinksHolder.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun DetailHolder.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun CountHolder.getOrCreateViewTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
