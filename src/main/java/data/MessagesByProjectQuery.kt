/*
 * Runs SQLDelight's select of one project's messages, newest first, and keeps observers in step
 * with the Message table. Listeners are registered with the driver under the table name, so a
 * write to Message notifies them, and they can call execute again to re-read.
 */
package data

import app.analytics.events.Message
import app.analytics.events.ProjectId
import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.db.MessageQueries

/** Message.sq:selectByProjectId: a candidacy's stored messages, newest first. */
class MessagesByProjectQuery(
    private val queries: MessageQueries,
    private val projectId: ProjectId,
    mapper: (Nothing) -> Any?,
) : Query<Any>(@Suppress("UNCHECKED_CAST") (mapper as (SqlCursor) -> Any)) {
    override fun addListener(listener: Listener) = queries.driver.addListener("Message", listener = listener)

    override fun removeListener(listener: Listener) = queries.driver.removeListener("Message", listener = listener)

    /**
     * The 1 is the count of bound parameters; SQLDelight's binder indices start at 0, so index 0
     * fills the lone projectId placeholder.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = queries.driver.executeQuery(
        -1384529826,
        "SELECT Message.messageId, Message.projectId, Message.clientUuid, Message.state, Message.contentType, " +
            "Message.isSentByMe, Message.body, Message.name, Message.avatar, Message.userId, Message.companyId, " +
            "Message.visitSuggestionId, Message.createdAt, Message.isEdited, Message.isDeleted\n" +
            "FROM Message\nWHERE projectId = ?\nORDER BY createdAt DESC",
        mapper,
        1,
    ) { bindLong(0, projectId.value) }

    /**
     * executeAsList runs execute with the constructor's mapper and collects every row; a project
     * with no messages gives an empty list.
     */
    fun fetchAll(): List<Any> = executeAsList()

    override fun toString(): String = "Message.sq:selectByProjectId"
}
