package app.analytics.events

/** A generated query of a post's joined rows (writer, company, space, tagged users, related posts). */
internal typealias PostQuery = SqlQuery
