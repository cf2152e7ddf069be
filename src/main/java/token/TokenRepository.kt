package token

import tokenstore.TokenStore

/**
 * The repository of the stored tokens.
 */
class TokenRepository(@JvmField val tokenStore: TokenStore)
