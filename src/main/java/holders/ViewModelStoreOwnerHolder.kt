package holders

/** Holds the view model a component hands out. */
interface ViewModelStoreOwnerHolder {
    fun getViewModel(): Any?
}
