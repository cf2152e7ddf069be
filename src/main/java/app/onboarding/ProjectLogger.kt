package app.onboarding

/** The same type as logging.ProjectLogger. */
typealias ProjectLogger = logging.ProjectLogger
