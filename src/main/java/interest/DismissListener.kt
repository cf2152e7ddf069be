package interest

/** A dialog button that only closes the dialog. */
typealias DismissListener = dialogs.DismissClickListener
