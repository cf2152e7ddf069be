/*
 * Lets model code name the analytics events' project id type directly.
 */
package model

typealias ProjectId = app.analytics.events.ProjectId
