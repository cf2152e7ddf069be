package app.ui.strings

/** The shared strings module's resources, as the app's resources declare them. */
object R {
    object string {
        const val common_changes_saved_prompt = com.milarex.android.visit.R.string.common_changes_saved_prompt
        const val common_changes_not_saved_prompt = com.milarex.android.visit.R.string.common_changes_not_saved_prompt
    }
}
