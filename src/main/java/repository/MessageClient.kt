package repository

import app.helpers.AppUtils
import io.ktor.client.HttpClient
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import user.MessageRecipient

/**
 * Sends direct messages through the app's Ktor API client (its default request carries the API base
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
}
