/*
 * Sends a message through MessageClient and converts failures into profile-level exceptions. An
 * HTTP status error has its body parsed as ErrorResponse JSON. The status code decides the
 * exception only when that parse succeeds. Network errors are wrapped as they are, and other
 * exceptions pass through untouched.
 */
package app.profile.data

import api.ErrorResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import network.HttpStatusException
import network.NetworkException
import network.UnexpectedResponseException
import repository.MessageClient
import user.MessageRecipient

class ProfileMessageSender(
    val messageClient: MessageClient,
) {
    suspend fun sendMessage(peerRef: MessageRecipient, body: String) {
        try {
            messageClient.send(peerRef, body)
        } catch (error: HttpStatusException) {
            // The parse runs for every status, so a 422 whose body is not valid ErrorResponse JSON
            // ends in the unexpected-response branch, not a rejection.
            val peerDetails = runCatching {
                Json.decodeFromString<ErrorResponse>(error.body)
            }
            val parseFailure = peerDetails.exceptionOrNull()
            throw if (parseFailure == null) {
                // A 422 with a parseable body becomes MessageRejectedException carrying the
                // server's error message; any other status is wrapped with the original HTTP
                // error.
                if (error.statusCode == 422) {
                    MessageRejectedException(peerDetails.getOrThrow().error.message, error)
                } else {
                    ProfileRequestException(
                        "Failed to send message to $peerRef, body: $body", error,
                    )
                }
            } else {
                // The parse failure becomes the cause, wrapped in UnexpectedResponseException; the
                // HTTP error itself is not attached.
                ProfileRequestException(
                    "Failed to send message to $peerRef, body: $body", UnexpectedResponseException(parseFailure),
                )
            }
        } catch (error: NetworkException) {
            // The message text includes the recipient and the full body.
            throw ProfileRequestException(
                "Failed to send message to $peerRef, body: $body", error,
            )
        }
    }
}
