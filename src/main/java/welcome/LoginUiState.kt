package welcome

/** The social sign-in screen's state; the same type as app.login.State. */
typealias LoginUiState = app.login.State
