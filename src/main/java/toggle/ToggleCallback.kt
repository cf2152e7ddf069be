package toggle

/** Called with a switch's new position. */
fun interface ToggleCallback {
    fun invoke(enabled: Boolean)
}
