package app.sync

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.db.TableQueries

// What the sync lambdas call on the generated queries, as R8 left it.

fun <T : Any> ExecutableQuery<T>.oneOrNull(): T? = executeAsOneOrNull()

/** Tells the listeners of the tables that [tables] (a merged lambda) emits that statement [identifier] changed them. */
@Suppress("UNCHECKED_CAST")
fun TableQueries.notifyQueries(identifier: Int, tables: (Nothing) -> Any?) =
    notifyQueries(identifier) { emit -> (tables as (Any?) -> Any?)(emit) }

/** The driver's statement with a merged-lambda binder. */
@Suppress("UNCHECKED_CAST")
fun SqlDriver.execute(identifier: Int?, sql: String, parameters: Int, binder: (Nothing) -> Any?): QueryResult<Long> =
    execute(identifier, sql, parameters) { (binder as (Any?) -> Any?)(this as SqlPreparedStatement) }
