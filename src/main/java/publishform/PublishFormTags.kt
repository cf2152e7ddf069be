package publishform

import app.profile.binding.AcademicFields
import uihelpers.getViewTagMap

/** The publication form's props: the map in its root view's tag. */
fun AcademicFields.getAcademicTagMap(): MutableMap<String, Any?> = getViewTagMap(this)
