package app.create

/** The post creation module's resources, as the app's resources declare them. */
object R {
    object string {
        const val create_publish_success = com.milarex.android.visit.R.string.create_publish_success
        const val create_changes_updated = com.milarex.android.visit.R.string.create_changes_updated
    }
}
