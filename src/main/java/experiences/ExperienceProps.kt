package experiences

import holders.ExperienceHolder
import uihelpers.getViewTagMap

/** The experience row's props: the map in its root view's tag. */
fun ExperienceHolder.getTagMap(): MutableMap<String, Any?> = getViewTagMap(this)

/** The position or major shown under the name, if any. */
fun ExperienceHolder.getMajor(): String? = getTagMap()["major"] as? String

/** Whether the description is shown in full rather than as a three-line preview. */
fun ExperienceHolder.isDescriptionExpanded(): Boolean = getTagMap()["isDescriptionExpanded"] as? Boolean ?: false

/** Whether the lock icon marks the row as not visible to everyone. */
val ExperienceHolder.needsShowLockIcon: Boolean get() = getTagMap()["needsShowLockIcon"] as? Boolean ?: false

/** The row's description, if any. */
val ExperienceHolder.description: String? get() = getTagMap()["description"] as? String
