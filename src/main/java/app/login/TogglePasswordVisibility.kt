package app.login

/** Shows the password in clear text, or hides it again. */
object TogglePasswordVisibility : CreateProfileAction()
