package posts

/** The json.sq queries of records by key (SqlQuery kinds 23 and the IN list). */
internal typealias IdQuery = app.analytics.events.SqlQuery
