package app.network.plugins

import app.auth.TokenStore
import app.auth.refresh.TokenRefresher
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.pluginOrNull

/**
 * Configures a client's authentication. Kinds 0 and 2 install bearer auth with the stored access
 * token; on a 401 a newer stored token (e.g. after a new sign-in) is used, else kind 0 asks the
 * client's TokenRefreshPlugin for a new one and kind 2 gives up. Kind 1 configures the
 * TokenRefreshPlugin itself with the refresher and the token store.
 */
class AuthSetup(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    constructor(tokenStore: TokenStore, kind: Int) : this(tokenStore, null, kind)

    constructor(refresher: TokenRefresher, tokenStore: TokenStore) : this(refresher, tokenStore, 1)

    override fun invoke(receiver: Any?) {
        when (kind) {
            0, 2 -> {
                val tokenStore = first as TokenStore
                (receiver as AuthConfig).bearer {
                    loadTokens { tokenStore.loadAccessToken()?.let { BearerTokens(it.token, null) } }
                    refreshTokens {
                        val stored = tokenStore.loadAccessToken()?.token
                        when {
                            stored != null && stored != oldTokens?.accessToken -> BearerTokens(stored, null)
                            kind == 0 -> client.pluginOrNull(TokenRefreshPlugin)?.refresh(this)
                            else -> null
                        }
                    }
                }
            }
            1 -> {
                val config = receiver as TokenRefreshPlugin.Config
                config.refresher = first as TokenRefresher
                config.tokenStore = second as TokenStore
            }
            else -> throw IllegalStateException("No auth setup of kind $kind")
        }
    }
}
