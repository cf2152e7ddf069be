package app.account

/** The signed-in user's account. */
data class Account(val userId: Long)
