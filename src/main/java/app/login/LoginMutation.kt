package app.login

/** A change of [State] that [LoginViewModel.reduce] applies. */
sealed class LoginMutation
