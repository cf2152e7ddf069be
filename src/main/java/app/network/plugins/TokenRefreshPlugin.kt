package app.network.plugins

import app.auth.AuthRequest
import app.auth.TokenStore
import app.auth.refresh.TokenRefresher
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.util.AttributeKey

/**
 * Gives a client's bearer auth its token refresh (AuthSetup kind 0 looks it up with pluginOrNull):
 * the refresher gets a new token from the server, which is saved to the token store.
 */
object TokenRefreshPlugin : HttpClientPlugin<TokenRefreshPlugin.Config, TokenRefreshPlugin.Config> {
    class Config {
        lateinit var refresher: TokenRefresher
        lateinit var tokenStore: TokenStore

        suspend fun refresh(params: RefreshTokensParams): BearerTokens? {
            val token = refresher.refresh(params) ?: return null
            tokenStore.saveAccessToken(AuthRequest(token))
            return BearerTokens(token, null)
        }
    }

    override val key = AttributeKey<Config>("TokenRefreshPlugin")

    override fun prepare(block: Config.() -> Unit): Config = Config().apply(block)

    override fun install(plugin: Config, scope: HttpClient) {}
}
