package app.analytics.events

/** A generated query: the row mappers read its bound argument (SqlQuery's). */
typealias Query = app.cash.sqldelight.Query<Any>
