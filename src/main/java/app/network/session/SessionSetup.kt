package app.network.session

import app.session.SessionPlugin
import app.session.events.SessionExpiryListener

/** Configures a session plugin; kind 1 (the only one built) hands it the expiry listener. */
class SessionSetup(@JvmField val listener: SessionExpiryListener, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        check(kind == 1) { "No session setup of kind $kind" }
        (receiver as SessionPlugin.Config).listener = listener
    }
}
