package app.ui.base

/** The base UI module's resources, as the app's resources declare them. */
object R {
    object menu {
        const val profile_mine = com.milarex.android.visit.R.menu.profile_mine
        const val profile_other = com.milarex.android.visit.R.menu.profile_other
    }
}
