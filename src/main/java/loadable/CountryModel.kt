package loadable

/**
 * A value that loads asynchronously: [Unset] before any request, [Loading] while one runs, then
 * [CountryEntityModel] with the value or [Failure] with the error.
 */
sealed class CountryModel<out T> {
    /** The loaded value, null in every other state. */
    abstract fun value(): T?

    fun get(): T? = value()
}
