package callbacks

import bindingstate.rootTagMap
import databinding.SkillsDialogBinding

/**
 * Click handlers of the skills dialog's binding ("onCloseClicked"), kept in its root's tag until
 * bindCallbacks sets them on the views.
 */
internal object BindingCallbacks {
    fun callbacksOf(binding: SkillsDialogBinding): MutableMap<String, Any?> = rootTagMap(binding.root)

    fun bindCallbacks(binding: SkillsDialogBinding) {
        binding.executeBindings(callbacksOf(binding))
    }
}
