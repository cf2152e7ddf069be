package dialogactions

/** The same type as dialogs.DismissClickListener. */
typealias DismissClickListener = dialogs.DismissClickListener
