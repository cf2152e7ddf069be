package callbacks

import bindingstate.rootTagMap
import databinding.SkillsDialogBinding

/**
 * Click handlers of the skills dialog's binding ("onCloseClicked"), kept in its root's tag until
 * bindCallbacks sets them on the views.
 */
internal object BindingCallbacks {
    fun callbacksOf(binding: SkillsDialogBinding): MutableMap<String, Any?> = rootTagMap(binding.root)

    /** The event observer of a profile flow page: [kind] of app.analytics.events.DispatchingFunction. */
    operator fun invoke(owner: Any?, kind: Int, binding: Any?) = app.analytics.events.DispatchingFunction(owner, kind, binding)

    fun bindCallbacks(binding: SkillsDialogBinding) {
        binding.executeBindings(callbacksOf(binding))
    }
}
