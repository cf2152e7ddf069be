package network

import app.auth.LoginMethod

/** A sign-up screen's state holder: the method the user is signing up with. */
fun interface ProjectViewModelHolder {
    fun currentLoginMethod(): LoginMethod
}
