package app.sync

import app.analytics.events.ProjectId
import app.api.MeetupProjectResponse

/** A meetup's configuration, to store under its project. */
data class MeetupConfigSync(val configuration: MeetupProjectResponse.MeetupConfiguration, val projectId: ProjectId)
