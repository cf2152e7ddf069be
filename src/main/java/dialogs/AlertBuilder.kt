package dialogs

/** The alert dialog builder (appcompat's). */
typealias AlertBuilder = androidx.appcompat.app.AlertDialog.Builder
