package dialogs

/** The base of the app's dialogs, under the name the photo dialog imports it by. */
typealias BaseDialogFragment = wd.BaseDialogFragment
