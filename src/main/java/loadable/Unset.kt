/*
 * The state before any load is asked for; it has no value.
 */
package loadable

object Unset : CountryModel<Nothing>() {
    override fun value(): Nothing? = null

    override fun toString(): String = "Unset"
}
