package resource

/** A value being loaded: still loading, loaded, or failed. */
sealed class Resource<out T> {
    /** The loaded value, null while loading or after a failure. */
    fun get(): T? = (this as? Success)?.data

    data class Success<out T>(val data: T) : Resource<T>()
}
