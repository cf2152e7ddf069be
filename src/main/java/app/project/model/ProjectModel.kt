/*
 * Names the analytics Project event type for the project model package.
 */
package app.project.model

typealias ProjectModel = app.analytics.events.Project
