package school

import education.EducationHolder
import uihelpers.getViewTagMap

/** The school row's props: the map in its root view's tag. */
fun EducationHolder.getDescriptionTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** The position or major shown under the name, if any. */
fun EducationHolder.getMajor(): String? = getDescriptionTagMap()["major"] as? String

/** Whether the description is shown in full rather than as a three-line preview. */
fun EducationHolder.isDescriptionExpanded(): Boolean = getDescriptionTagMap()["isDescriptionExpanded"] as? Boolean ?: false

/** Whether the lock icon marks the row as not visible to everyone. */
val EducationHolder.needsShowLockIcon: Boolean get() = getDescriptionTagMap()["needsShowLockIcon"] as? Boolean ?: false

/** The row's description, if any. */
val EducationHolder.description: String? get() = getDescriptionTagMap()["description"] as? String
