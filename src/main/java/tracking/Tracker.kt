package tracking

/** The app's analytics entry point: hands an event to every tracker. */
typealias Tracker = app.profile.action.Analytics
