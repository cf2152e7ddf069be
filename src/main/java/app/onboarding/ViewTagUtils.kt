package app.onboarding

import post.PostCard
import header.ProfileHeaderState
import android.view.View
import androidx.viewbinding.ViewBindings
import databinding.FragmentProfileBinding
import uihelpers.getViewTagMap

/**
 * Props of tappable input fields.
 */
object ViewTagUtils {
    /** The map kept in the binding's root view's tag. */
    @JvmStatic
    fun tagMap(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The view with the id among the view and its descendants (ViewBindings.findChildViewById). */
    @JvmStatic
    fun <T : View> findChildViewById(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)

    /** The language names the name picker offers (every known one), whatever the current skill. */
    @JvmStatic
    fun nameOf(@Suppress("UNUSED_PARAMETER") current: app.language.LanguageSkillData): List<app.graphql.schema.LanguageSkillName> =
        app.graphql.schema.LanguageSkillName.entries.filter { it.name != "UNKNOWN__" }

    /** The row's props: the map in its root view's tag. */
    @JvmStatic
    fun props(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The click handlers bound to the views of [binding], by the name of the view's onClick. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickHandlers(binding: Any): MutableMap<String, () -> Unit> =
        getViewTagMap(binding).getOrPut("clickHandlers") { mutableMapOf<String, () -> Unit>() } as MutableMap<String, () -> Unit>

    /** Sets the header's click listeners from [clickHandlers]; a view without a handler gets none. */
    @JvmStatic
    fun bindClickHandlers(binding: FragmentProfileBinding) {
        val handlers = clickHandlers(binding)
        binding.headerTitle.setOnClickListener(handlers["onHeaderTitleClick"]?.let { handler -> View.OnClickListener { handler() } })
        binding.headerIconButton.setOnClickListener(handlers["onHeaderIconClick"]?.let { handler -> View.OnClickListener { handler() } })
    }

    @JvmStatic
    fun postValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The post a card shows, if set. */
    @JvmStatic
    fun post(binding: Any): PostCard? = props(binding)["post"] as? PostCard

    /** The profile header's state, if set. */
    @JvmStatic
    fun header(binding: Any): ProfileHeaderState? = props(binding)["header"] as? ProfileHeaderState

    @JvmStatic
    fun onHeaderClick(binding: Any): View.OnClickListener? = props(binding)["onHeaderClick"] as? View.OnClickListener

    @JvmStatic
    fun headerValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** An icon and text row's values (IconTextView): the map in its root view's tag. */
    @JvmStatic
    fun getViewHolderTagMap(binding: app.ui.bind.IconTextBinding): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Shows an icon and text row's values on the next pass. */
    @JvmStatic
    fun postBindViewHolder(binding: app.ui.bind.IconTextBinding) =
        uihelpers.postTagBind(binding) { Runnable { binding.bind(getViewTagMap(binding)) } }
}
