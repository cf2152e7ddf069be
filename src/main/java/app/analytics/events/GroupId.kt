package app.analytics.events

/** The post a PostCompany query is bound to. */
typealias GroupId = PostId
