package resources

/** The app's styleable attribute sets, as its resources declare them. */
object Styleables {
    /** The gradient of a shadowed shape (ShadowShapeDrawable): 0 its angle, 1 its end colour, 2 its start colour. */
    @JvmField
    val ShadowAttrs: IntArray = com.milarex.android.visit.R.styleable.ShadowShapeDrawable
}
