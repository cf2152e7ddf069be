/*
 * Holds the dialog's project id, the loaded project, which is null until it arrives, and the
 * bookmark request's progress.
 */
package app.visit.actions

import async.Async
import model.Project

data class State(val projectId: Long, val project: Project?, val isBookmarking: Async<Unit>)
