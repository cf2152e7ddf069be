package app.format

/** The app's field and message text helpers, under the name the membership cache's log lines use. */
typealias MembershipFieldPaths = app.ui.internal.FieldPaths
