package mobilink

import app.auth.AccountProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Mobilinks: milarex.com links whose "url" parameter names the page to open. userIdProvider gives
 * the signed-in user's id at the time of the visit; tracker reports each visit.
 */
class Mobilink @Inject constructor(accountProvider: AccountProvider) {
    val userIdProvider: Provider<Long?> = Provider { accountProvider.getUserId() }

    val tracker: MobilinkTracker = MobilinkTracker()
}
