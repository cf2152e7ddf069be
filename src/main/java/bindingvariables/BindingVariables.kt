package bindingvariables

import databinding.NumberOutputEditBinding
import databinding.ProfileWritingOutputEditLayoutBinding
import uihelpers.getViewTagMap

/** The variables of the output editors' bindings (handlers, flags), kept in their root view's tag. */
object BindingVariables {
    fun variables(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    fun of(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** Applies the variables to the binding's views. */
    fun notifyChanged(binding: Any) {
        when (binding) {
            is NumberOutputEditBinding -> binding.executeBindings(variables(binding))
            is ProfileWritingOutputEditLayoutBinding -> binding.executeBindings(variables(binding))
            else -> throw IllegalArgumentException("No variables to bind on ${binding.javaClass.name}")
        }
    }

    fun refresh(binding: Any) = notifyChanged(binding)
}
