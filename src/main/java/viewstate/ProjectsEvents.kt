package viewstate

import model.ProjectId

/** What the user did on a row of the applied projects list, dispatched to its view model. */
sealed interface ProjectsEvent

/** The row's bookmark was tapped: it turns on when off and off when on. */
data class BookmarkToggled(val projectId: ProjectId) : ProjectsEvent

/** The row's project was opened. */
data class ProjectTapped(val projectId: ProjectId) : ProjectsEvent
