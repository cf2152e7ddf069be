package app.data

/** The id of a post space (a company's blog section). */
typealias PostSpaceId = app.analytics.events.PostSpaceId
