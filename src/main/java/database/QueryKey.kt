/*
 * Lets this package refer to the events package's QueryKey by its short name.
 */
package database

typealias QueryKey = app.analytics.events.QueryKey
