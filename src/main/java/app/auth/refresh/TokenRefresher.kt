package app.auth.refresh

import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import org.json.JSONObject

/**
 * Trades an access token the server no longer accepts for a new one: POST v1/token/refresh with the
 * old token in the body (bearer auth sends no Authorization header on a refresh request), through the
 * client that got the 401. Null when there is no old token or the server refuses it.
 */
class TokenRefresher {
    suspend fun refresh(params: RefreshTokensParams): String? = with(params) {
        val old = oldTokens?.accessToken ?: return null
        val response = client.post("v1/token/refresh") {
            markAsRefreshTokenRequest()
            expectSuccess = false
            contentType(ContentType.Application.Json)
            setBody(JSONObject().put("access_token", old).toString())
        }
        if (!response.status.isSuccess()) return null
        JSONObject(response.bodyAsText()).getString("access_token")
    }
}
