package viewprops

import uihelpers.getViewTagMap

/**
 * Props of experience cards.
 */
object ExperienceProps {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun companyLogoUrl(binding: Any): String? = props(binding)["companyLogoUrl"] as? String

    @JvmStatic
    fun subtitle(binding: Any): String? = props(binding)["subtitle"] as? String

    @JvmStatic
    fun description(binding: Any): String? = props(binding)["description"] as? String

    /** Null when the row was never expanded or collapsed, which counts as collapsed. */
    @JvmStatic
    fun isDescriptionExpanded(binding: Any): Boolean? = props(binding)["isDescriptionExpanded"] as? Boolean
}
