package account

/** The account screen's state: the name shown. */
data class AccountState(val name: String)
