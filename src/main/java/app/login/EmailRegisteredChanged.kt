package app.login

import loadable.CountryModel

/**
 * The result of the registered-account check for the typed e-mail (true when an account has it).
 * The check's single is untyped, so the state is taken as any loading state of a Boolean.
 */
class EmailRegisteredChanged(state: CountryModel<*>) : LoginMutation() {
    @Suppress("UNCHECKED_CAST")
    val state: CountryModel<Boolean> = state as CountryModel<Boolean>

    override fun equals(other: Any?): Boolean = other is EmailRegisteredChanged && other.state == state

    override fun hashCode(): Int = state.hashCode()

    override fun toString(): String = "EmailRegisteredChanged(state=$state)"
}
