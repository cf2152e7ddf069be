package app.profile.mapper

import app.analytics.events.UserEntity
import app.analytics.events.Company
import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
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

    /** Tints the toolbar's navigation, overflow and menu icons. */
    @JvmStatic
    fun tintToolbarIcons(toolbar: Toolbar, tint: ColorStateList?) {
        toolbar.navigationIcon?.let { DrawableCompat.setTintList(DrawableCompat.wrap(it).mutate(), tint) }
        toolbar.overflowIcon?.let { DrawableCompat.setTintList(DrawableCompat.wrap(it).mutate(), tint) }
        for (i in 0 until toolbar.menu.size()) {
            toolbar.menu.getItem(i).icon?.let { DrawableCompat.setTintList(DrawableCompat.wrap(it).mutate(), tint) }
        }
    }

    @JvmStatic
    fun values(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The writer of the post, if set. */
    @JvmStatic
    fun writer(binding: Any): UserEntity? = props(binding)["writer"] as? UserEntity

    /** The company of the post, if set. */
    @JvmStatic
    fun company(binding: Any): Company? = props(binding)["company"] as? Company
}
