package models

/** The id of a post. */
typealias PostId = app.analytics.events.PostId
