package periodform

import app.profile.binding.EditFieldsHolder
import uihelpers.getViewTagMap

/** The period form's props: the map in its root view's tag. */
fun EditFieldsHolder.getHolderTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
