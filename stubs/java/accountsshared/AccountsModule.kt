// Stand-in for the shared SDK's accounts module: built from the platform, the accounts server
// config, the session state and the account store; its repository is created on first use.
package accountsshared

import accountstore.AccountStore
import mobile.MobileRepository
import shared.Platform
import state.StateProvider

class AccountsModule(
    @JvmField val platform: Platform,
    @JvmField val config: AccountsConfig,
    @JvmField val stateProvider: StateProvider,
    @JvmField val accountStore: AccountStore
) {
    @JvmField
    val repositoryLazy: Lazy<MobileRepository> = lazy { MobileRepository(config, accountStore) }

    /** The server configuration the repository talks to. */
    @JvmField
    val primary: AccountsConfig = config

    /** The session state requests are made for. */
    @JvmField
    val secondary: StateProvider = stateProvider
}
