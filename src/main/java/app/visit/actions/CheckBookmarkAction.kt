package app.visit.actions

/** Bookmarks the dialog's project unless it is bookmarked already or a request is running. */
object CheckBookmarkAction
