package app.data

import app.analytics.events.MessageSendStatus
import app.db.TableQueries

/**
 * Writes an application's latest message (its text in both body, the summary, and name, the full
 * text, as MultiActionFunction 13 stores a text); its type and state are left as they are, and a new
 * row is a sent text.
 */
class MessageUpsertFunction(
    queries: TableQueries,
    body: String,
    isOwn: Boolean,
    createdAt: Rg.u_2,
    projectId: ProjectId,
    messageId: MessageId,
) : UpsertFunction(queries, "Message", "messageId", messageId, listOf("body" to body, "name" to body, "isSentByMe" to isOwn, "createdAt" to createdAt, "projectId" to projectId),
    listOf("state" to MessageSendStatus.SENT, "contentType" to MessageType.TEXT, "isEdited" to false, "isDeleted" to false),
)
