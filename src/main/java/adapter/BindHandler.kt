package adapter

/**
 * Maps a value to the one bound in its place, as a status-to-exception mapper of a Play services
 * client does.
 */
interface BindHandler {
    fun apply(value: Any?): Any?
}
