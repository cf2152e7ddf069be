package app.sync

import app.analytics.events.ProjectId
import app.api.TextMessage

/** An application's latest message, to store under its project. */
data class CandidacySync(val projectId: ProjectId, val message: TextMessage)
