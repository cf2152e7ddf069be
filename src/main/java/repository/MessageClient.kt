package repository

import app.helpers.AppUtils
import io.ktor.client.HttpClient
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import user.MessageRecipient

/**
 * Sends direct messages, and blocks or unblocks their recipient, through the app's Ktor API client (its default request carries the API base
 * URL). An error status is thrown as HttpStatusException, any other failure as
 * RequestFailedException.
 */
class MessageClient(private val client: HttpClient) {
    suspend fun send(recipient: MessageRecipient, body: String) {
        AppUtils.executeWithRetry(client) { api ->
            api.post("api/v1/users/${recipient.userId}/messages") {
                expectSuccess = true
                setBody(TextContent(buildJsonObject { put("body", body) }.toString(), ContentType.Application.Json))
            }
        }
    }

    /** Blocks ([blocked] true) or unblocks [recipient]. */
    suspend fun setBlocked(recipient: MessageRecipient, blocked: Boolean) {
        AppUtils.executeWithRetry(client) { api ->
            val path = "api/v1/users/${recipient.userId}/block"
            if (blocked) api.post(path) { expectSuccess = true } else api.delete(path) { expectSuccess = true }
        }
    }

    /** Whether the viewer has blocked [recipient]. */
    suspend fun isBlocked(recipient: MessageRecipient): Boolean = AppUtils.executeWithRetry(client) { api ->
        api.get("api/v1/users/${recipient.userId}/block") { expectSuccess = true }.body<JsonObject>()["is_blocked"]!!.jsonPrimitive.boolean
    } as Boolean
}
