package state

import app.auth.AccountProvider
import app.retry.IntPool
import dispatch.AppDispatchers

/**
 * The session state the shared SDK asks for: who is signed in, which environment the app runs
 * against and the user's country.
 */
class StateProvider(
    @JvmField val accountProvider: AccountProvider,
    @JvmField val environment: IntPool,
    @JvmField val dispatchers: AppDispatchers,
    @JvmField val countryProvider: CountryProvider
) {
    fun isLoggedIn(): Boolean = accountProvider.isLoggedIn()

    fun userId(): Long? = accountProvider.getUserId()
}
