package app.identity

import app.account.Account

object IdentityMapper {
    /** The GraphQL ID of [account]'s user. */
    fun toId(account: Account): String = account.userId.toString()
}
