/*
 * Writes and clears the Message table. insertMessage replaces any row with the same messageId, and
 * deleteByProjectId drops a whole project's thread; both then notify the Message table's queries.
 * adapter, required by SqlQueries, is built from the MessageSendStatus and MessageType entries.
 */
package app.db

import adapters.TypeAdapter
import app.analytics.events.Message
import app.analytics.events.MessageSendStatus
import app.analytics.events.ProjectId
import app.analytics.events.RowMapperLambda
import app.analytics.events.SqlQueries
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import storage.MessageAdapter

/** The queries of Message.sq: the cached messages of each candidacy's thread. */
class MessageQueries(driver: SqlDriver) : TableQueries(driver), SqlQueries {
    override val adapter: Any = MessageAdapter(
        TypeAdapter(MessageSendStatus.entries.toTypedArray()),
        TypeAdapter(app.data.MessageType.entries.toTypedArray()),
    )

    fun insertMessage(message: Message) {
        // RowMapperLambda kind 10 receives the prepared statement inside execute's binder, so it
        // must fill all 15 placeholders from message in the column order listed.
        val binder = RowMapperLambda(this, 10, message)
        driver.execute(
            -1218262406,
            "INSERT OR REPLACE INTO Message (messageId, projectId, clientUuid, state, contentType, isSentByMe, body, " +
                "name, avatar, userId, companyId, visitSuggestionId, createdAt, isEdited, isDeleted) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            15,
        ) { binder(this as SqlPreparedStatement) }
        notifyQueries(-1218262406) { emit -> emit("Message") }
    }

    fun deleteByProjectId(projectId: ProjectId) {
        // Removes every cached message of that project, whatever its state.
        driver.execute(-1545009235, "DELETE FROM Message WHERE projectId = ?", 1) { bindLong(0, projectId.value) }
        notifyQueries(-1545009235) { emit -> emit("Message") }
    }
}
