package region

import app.auth.AccountProvider
import app.retry.IntPool
import state.CountryProvider

/**
 * Resolves the region the app serves: the user's country, the environment in force and whether
 * someone is signed in.
 */
class RegionResolver(
    @JvmField val countryProvider: CountryProvider,
    @JvmField val environment: IntPool,
    @JvmField val accountProvider: AccountProvider
)
