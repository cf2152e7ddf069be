package account

/** The accounts server's account checks are the accounts service's own. */
typealias AccountApi = accounts.AccountsApi
