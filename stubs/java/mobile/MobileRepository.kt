// Stand-in for the shared SDK's accounts repository: the accounts server it talks to and the stored
// accounts it reads.
package mobile

import accountsshared.AccountsConfig
import accountstore.AccountStore

class MobileRepository(
    @JvmField val config: AccountsConfig,
    @JvmField val accountStore: AccountStore
)
