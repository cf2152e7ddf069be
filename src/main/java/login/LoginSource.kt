package login

import app.auth.LoginMethod

/** Where a sign-in came from: the method the token is saved with. */
fun interface LoginSource {
    fun loginMethod(): LoginMethod
}
