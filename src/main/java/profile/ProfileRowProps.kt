package profile

import app.profile.binding.ProjectCardHolder
import fragments.ProjectSummary
import holders.ImageFields
import holders.TitleHolder
import rows.SearchHolder
import uihelpers.getViewTagMap

/** The work row's props: the map in its root view's tag. */
fun ImageFields.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** The work place the row shows. */
val ImageFields.workFields: WorkFields? get() = getTagMap()["workFields"] as? WorkFields

fun TitleHolder.getConstraintTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

fun ProjectCardHolder.getViewTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** The project the row shows, if set. */
val ProjectCardHolder.project: ProjectSummary? get() = getViewTagMap()["project"] as? ProjectSummary

fun SearchHolder.getOrCreateLayoutTagMapAlt(): MutableMap<String, Any?> = getViewTagMap(this)
