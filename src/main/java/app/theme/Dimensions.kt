package app.theme

/** The app's spacings (dp). */
object Dimensions {
    @JvmField
    val spacing: Float = 8f
}
