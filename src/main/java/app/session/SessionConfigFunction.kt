package app.session

import app.auth.SessionStore
import app.session.events.SessionExpiryListener

/** Configures the session plugin (kind 3): an expired session forgets its access token. */
class SessionConfigFunction(private val store: SessionStore, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        check(kind == 3) { "SessionConfigFunction kind $kind" }
        (receiver as SessionPlugin.Config).listener = SessionExpiryListener { store.saveAccessToken(null) }
    }
}
