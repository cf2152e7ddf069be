package components

import holders.ViewModelStoreOwnerHolder

/** A component whose implementation, once built, hands out the view model. */
interface ComponentHolder {
    val implementation: ViewModelStoreOwnerHolder?
}
