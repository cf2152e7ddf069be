package app.analytics.events

/** SqlQuery's binders and row mappers of RowMapperLambda's cases (the same merged lambda). */
typealias RowMapper = RowMapperLambda
