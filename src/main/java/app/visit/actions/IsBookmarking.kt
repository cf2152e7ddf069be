/*
 * Action that reports the bookmark request's progress, which the reducer copies into the state's
 * bookmarking field.
 */
package app.visit.actions

import async.Async

data class IsBookmarking(val isBookmarking: Async<Unit>) : ProjectLimitAction()
