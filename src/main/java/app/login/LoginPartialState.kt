package app.login

/** A change of the sign-in [State]: the same type as [LoginMutation]. */
typealias LoginPartialState = LoginMutation
