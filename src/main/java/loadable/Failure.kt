/*
 * The failed load state: it keeps the error and never a value.
 */
package loadable

data class Failure(val error: Throwable) : CountryModel<Nothing>() {
    override fun value(): Nothing? = null
}
