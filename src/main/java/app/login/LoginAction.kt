package app.login

/**
 * What the social sign-in screen asks of [LoginViewModel]. SetNextButtonVisible shows or hides the
 * e-mail next button; ProjectViewModelHolder registers with the provider's token.
 */
sealed class LoginAction {
    data class SetNextButtonVisible(val visible: Boolean) : LoginAction()

    object ProjectViewModelHolder : LoginAction()
}
