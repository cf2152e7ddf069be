package tracking

/** The tracker of sign-up events; the app's event tracker. */
typealias SignupTracker = EventTracker
