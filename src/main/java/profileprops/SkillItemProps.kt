package profileprops

import uihelpers.getViewTagMap

/**
 * Props of a skill row on the profile.
 */
object SkillItemProps {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** URLs of the avatars of the people who endorsed the skill, first to show first. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun endorserImageUrls(binding: Any): List<String?>? = props(binding)["endorserImageUrls"] as? List<String?>
}
