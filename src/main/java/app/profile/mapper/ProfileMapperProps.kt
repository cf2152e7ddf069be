package app.profile.mapper

import android.content.Context
import app.profile.binding.ProfileItemBinder
import sheet.NodeChain
import textformat.decorateText
import uihelpers.getViewTagMap

/**
 * Props of sheet title bars, and the name of a skill as listed.
 */
object ProfileMapper {
    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Binds the title bar again with its current props. */
    @JvmStatic
    fun applyProps(binding: NodeChain) {
        ProfileItemBinder(25, binding).run()
    }

    /** A skill's name, emphasized when the skill has details. */
    @JvmStatic
    fun formatSkillName(name: String, context: Context, hasDetail: Boolean): CharSequence =
        decorateText(name, context, hasDetail)
}
