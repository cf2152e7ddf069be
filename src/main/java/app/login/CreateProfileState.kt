/*
 * Holds the create-profile screen's state as an immutable value that the view model replaces with
 * copies. It has a hand-written toString.
 */
package app.login

import app.state.CountryModel

data class CreateProfileState(
    val email: String,
    val password: String,
    val isPasswordVisible: Boolean,
    val isPasswordValid: Boolean,
    val isCreateProfileButtonVisible: Boolean,
    val loginState: CountryModel,
) {
    /**
     * The printed label is State, not the class name, and every field appears in it.
     */
    override fun toString(): String =
        "State(email=$email, password=$password, isPasswordVisible=$isPasswordVisible, " +
            "isPasswordValid=$isPasswordValid, isCreateProfileButtonVisible=$isCreateProfileButtonVisible, " +
            "loginState=$loginState)"
}
