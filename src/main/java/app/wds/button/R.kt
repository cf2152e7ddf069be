package app.wds.button

/** The design system module's resources, as the app's resources declare them. */
object R {
    object array {
        const val com_google_android_gms_fonts_certs =
            com.milarex.android.visit.R.array.com_google_android_gms_fonts_certs
    }
}
