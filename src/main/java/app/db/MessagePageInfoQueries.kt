package app.db

import app.analytics.events.ProjectId
import app.cash.sqldelight.db.SqlDriver

/** The queries of MessagePageInfo.sq: how far each candidacy's messages are cached. */
class MessagePageInfoQueries(driver: SqlDriver) : TableQueries(driver) {
    fun deleteByProjectId(projectId: ProjectId) {
        driver.execute(1853498157, "DELETE FROM MessagePageInfo WHERE projectId = ?", 1) { bindLong(0, projectId.value) }
        notifyQueries(1853498157) { emit -> emit("MessagePageInfo") }
    }
}
