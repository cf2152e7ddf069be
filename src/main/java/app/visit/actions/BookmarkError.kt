/*
 * Wraps the throwable from a failed bookmark request so the view model can send it as a one-off
 * event.
 */
package app.visit.actions

data class BookmarkError(val cause: Throwable)
