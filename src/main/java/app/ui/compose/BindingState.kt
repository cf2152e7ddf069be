package app.ui.compose

import app.company.ui.databinding.CompanyHeaderBinding
import uihelpers.getViewTagMap

/** The variables of the company header binding, kept in its root view's tag; refresh applies them. */
object BindingState {
    @JvmStatic
    fun variables(binding: CompanyHeaderBinding): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun refresh(binding: CompanyHeaderBinding) = binding.executeBindings(variables(binding))
}
