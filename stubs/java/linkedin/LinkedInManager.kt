// Stand-in for the LinkedIn SDK's session manager (not served): logging out forgets the session's
// token that the app stored.
package linkedin

import app.membership.AuthSession
import app.membership.AuthStore

class LinkedInManager(private val store: AuthStore) {
    fun logout(session: AuthSession) {
        if (session.token != null) store.save(null)
    }
}
