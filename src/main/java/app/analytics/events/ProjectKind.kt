package app.analytics.events

/** Whether a project is a job post or a meetup. */
enum class ProjectKind {
    PROJECT,
    MEETUP,
}
