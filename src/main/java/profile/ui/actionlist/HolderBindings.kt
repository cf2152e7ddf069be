package profile.ui.actionlist

import app.profile.binding.ProfileMitaZaEditBinding
import uihelpers.getViewTagMap

/** The variables of a bound screen (handlers, flags), kept in its root view's tag. */
fun getHolderTagMap(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

/** Applies the variables in [binding]'s tag map to its views. */
fun postBindOnHolder(binding: Any) {
    when (binding) {
        is ProfileMitaZaEditBinding -> binding.executeBindings(getHolderTagMap(binding))
        else -> throw IllegalArgumentException("No variables to bind on ${binding.javaClass.name}")
    }
}
