package app.analytics.events

/** What the user can do with a project, as its detail and cards show it (Project.status). */
enum class ProjectStatus(val rawValue: String) {
    CAN_APPLY("can_apply"),
    CAN_APPLY_INTERNATIONAL("can_apply_international"),
    APPLIED("applied"),
    APPLIED_INTERNATIONAL("applied_international"),
    APPLIED_MEETUP_INTERNATIONAL("applied_meetup_international"),
    SCOUTED("scouted"),
    CLOSED("closed"),
    NOT_APPLICABLE("not_applicable"),
    POST("post"),
}
