package loadable

/** The loaded state; [countries] is the same value, read where it holds the country list. */
data class CountryEntityModel<out T>(val value: T) : CountryModel<T>() {
    val countries: T
        get() = value

    override fun value(): T = value
}
