package app.util

/** Exceptions for states that must not happen. */
object Failures {
    /** The failure of finding more elements in [iterator] than expected; names the next one. */
    fun fromIterator(iterator: Iterator<*>): IllegalStateException =
        IllegalStateException("Unexpected element: ${iterator.next()}")
}
