package updates

/** MainActivity's name for the merged callback whose kind 18 shows the update-ready snackbar. */
typealias UpdateCallback = app.connections.MultiActionCallback
