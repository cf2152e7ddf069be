package app.db.queries

/** The queries of a table that the merged lambdas write with their own SQL. */
typealias EntityQueries = app.db.TableQueries
