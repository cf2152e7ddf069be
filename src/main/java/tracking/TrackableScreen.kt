package tracking

/** A screen whose views are tracked under its name, with optional parameters. */
interface TrackableScreen {
    /** The name the screen gave itself, if any. */
    val tag0: String?
        get() = null

    val screenName: String
        get() = tag0 ?: javaClass.simpleName

    val screenParameters: Map<String, String>?
        get() = null

    val trackingArguments: Map<String, Any?>?
        get() = null
}
