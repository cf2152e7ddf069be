/*
 * Lets this package refer to the events package's ProjectId by its short name.
 */
package database

typealias ProjectId = app.analytics.events.ProjectId
