package app.ui.theme

/** The theme module's resources, as the app's resources declare them. */
object R {
    object color {
        const val button_grey = com.milarex.android.visit.R.color.button_grey
        const val white = com.milarex.android.visit.R.color.white
    }

    object drawable {
        const val back_background_shadow = com.milarex.android.visit.R.drawable.back_background_shadow
    }
}
