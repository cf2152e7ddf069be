package app.analytics.events

import app.cash.sqldelight.TransacterDrivers
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import delegates.GenericDelegate

// What the generated code reaches on its queries objects from outside them, as R8 left it.

val TransacterImpl.driver: SqlDriver get() = TransacterDrivers.driver(this)

fun TransacterImpl.createArguments(count: Int): String = TransacterDrivers.createArguments(this, count)

/** Tells the listeners of the tables that [tables] emits that statement [identifier] changed them. */
@Suppress("UNCHECKED_CAST")
fun TransacterImpl.notifyQueries(identifier: Int, tables: (Nothing) -> Any?) =
    TransacterDrivers.notifyQueries(this, identifier) { emit -> (tables as (Any?) -> Any?)(emit) }

/** The driver's query with a merged-lambda binder (a Function1 whose kind binds the arguments). */
@Suppress("UNCHECKED_CAST")
fun <R> SqlDriver.executeQuery(
    identifier: Int?,
    sql: String,
    mapper: (SqlCursor) -> QueryResult<R>,
    parameters: Int,
    binder: (Nothing) -> Any?,
): QueryResult<R> = executeQuery(identifier, sql, mapper, parameters) { (binder as (Any?) -> Any?)(this) }

/** The driver's statement with a merged-lambda binder. */
@Suppress("UNCHECKED_CAST")
fun SqlDriver.execute(identifier: Int?, sql: String, parameters: Int, binder: (Nothing) -> Any?): QueryResult<Long> =
    execute(identifier, sql, parameters) { (binder as (Any?) -> Any?)(this as SqlPreparedStatement) }

/** The value a generated query binds (its where-clause argument). */
internal val SqlQuery.param: Any? get() = argument

internal val app.cash.sqldelight.Query<*>.argument: Any? get() = (this as SqlQuery).argument

/** An enum column's adapter (GenericDelegate kind 21): text to constant. */
fun GenericDelegate.decode(name: Any?): Any = c(name)

/** An enum column's adapter: constant to its name. */
fun GenericDelegate.encode(value: Any?): Any = i(value)
