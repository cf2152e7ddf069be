package app.profile.binding

/** The profile binding module's resources, as the app's resources declare them. */
object R {
    object dimen {
        const val project_logo_corner_radius = com.milarex.android.visit.R.dimen.project_logo_corner_radius
    }

    object string {
        const val button_detail = com.milarex.android.visit.R.string.button_detail
        const val no_major = com.milarex.android.visit.R.string.no_major
    }
}
