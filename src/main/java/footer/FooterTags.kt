package footer

import app.profile.binding.ToastContainer
import uihelpers.getViewTagMap

/** The footer's props: the map in its root view's tag. */
fun ToastContainer.getFooterTagMap(): MutableMap<String, Any?> = getViewTagMap(root)
