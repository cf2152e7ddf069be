package resource

/** A value being loaded: still loading, loaded, or failed. */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
}
