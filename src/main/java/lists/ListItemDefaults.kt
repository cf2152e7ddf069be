package lists

/** The list rows' defaults: debugEnabled shows the rows' debug overlays (off in this build). */
object ListItemDefaults {
    @JvmField
    var debugEnabled: Boolean = false
}
