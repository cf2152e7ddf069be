package app.base

/** A state holder that takes actions. */
interface Store {
    fun dispatch(action: Any)
}
