package navigation

/**
 * MainActivity's bottom-navigation selection listener, built as (binding, 13, activity): the
 * onMenuItemSelected role of the merged ProfileCallbackDispatcher.
 */
typealias ItemSelectedListener = ui.profile.callbacks.ProfileCallbackDispatcher
