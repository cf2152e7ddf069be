/*
 * The state while a load runs; it has no value.
 */
package loadable

object Loading : CountryModel<Nothing>() {
    override fun value(): Nothing? = null

    override fun toString(): String = "Loading"
}
