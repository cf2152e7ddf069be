package app.login

/** Loads the countries the user can pick again. */
object LoadCountries : LoginAction()
