package accounts

/** The accounts service's API, named AccountApi by some callers. */
typealias AccountApi = AccountsApi
