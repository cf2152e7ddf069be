// Stand-in for the shared SDK's account storage on Android: the accounts the system AccountManager
// keeps for the application.
package accountstore

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application

class AccountStore(
    @JvmField val application: Application,
    @JvmField val kind: Int,
    @JvmField val accountManager: AccountManager
) {
    fun accounts(type: String): Array<Account> = accountManager.getAccountsByType(type)
}
