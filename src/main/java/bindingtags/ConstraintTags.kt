package bindingtags

import uihelpers.getViewTagMap
import viewbinding.ProfileGeneralOutputEditBinding

/** The variables of a bound screen (handlers, flags), kept in its root view's tag. */
fun getOrCreateConstraintTagMap(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

/** Applies the variables in [binding]'s tag map to its views. */
fun postBindRunnableConstraint(binding: Any) {
    when (binding) {
        is ProfileGeneralOutputEditBinding -> binding.executeBindings(getOrCreateConstraintTagMap(binding))
        else -> throw IllegalArgumentException("No variables to bind on ${binding.javaClass.name}")
    }
}
