package bindingstate

import itembinding.VisualOutputItemBinding

/**
 * Variables of the visual output item binding ("isVideo", "onDeleteClick"): set them in the map,
 * then refresh applies them to the views.
 */
object BindingVariables {
    @JvmStatic
    fun variablesOf(binding: VisualOutputItemBinding): MutableMap<String, Any?> = rootTagMap(binding.root)

    @JvmStatic
    fun refresh(binding: VisualOutputItemBinding) {
        binding.executeBindings(variablesOf(binding))
    }
}
