package logging

import timber.log.Timber

/** Debug logging of the repositories (to Timber). */
object AppLogger {
    @JvmStatic
    fun debug(tag: String, message: String) = Timber.tag(tag).d(message)
}
