package app.io

/** Copies between byte arrays. */
object ByteArrays {
    /** Copies [length] bytes of [source] from [sourceOffset] into [destination] at [destinationOffset]. */
    fun copy(source: ByteArray, destination: ByteArray, sourceOffset: Int, length: Int, destinationOffset: Int) {
        System.arraycopy(source, sourceOffset, destination, destinationOffset, length)
    }
}
