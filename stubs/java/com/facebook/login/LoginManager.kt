// Stand-in for the Facebook SDK's LoginManager (a sign-in provider not wired here): there is no
// Facebook session to end, so logOut has nothing to clear.
package com.facebook.login

class LoginManager private constructor() {
    fun logOut() {}

    companion object {
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
