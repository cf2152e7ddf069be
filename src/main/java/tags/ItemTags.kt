package tags

import app.profile.binding.ProfileItemBinder
import bindings.OptionRowBinding
import uihelpers.getViewTagMap
import uihelpers.postTagBind
import viewbindings.SelectableItemBinding

/** Props of the selectable item; its bind is ProfileItemBinder kind 4 (label, selected, visible, click). */
object ItemTags {
    @JvmStatic
    fun getTagMap(binding: SelectableItemBinding): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun postBind(binding: SelectableItemBinding) = postTagBind(binding) {
        ProfileItemBinder(4, OptionRowBinding(binding.rootView, binding.label, binding.checkIcon, binding.divider))
    }
}
