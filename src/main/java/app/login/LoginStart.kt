package app.login

/** The actions the welcome screen sends on its own. */
object LoginState {
    /** Sent once per screen: the country list is loaded. */
    @JvmField
    val Start: LoginAction = LoadCountries
}
