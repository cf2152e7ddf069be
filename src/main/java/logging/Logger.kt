package logging

import timber.log.Timber

/** The app's tagged logger (WorkManager's Logger role too: get() is the shared one); hands on to Timber. */
open class Logger(@JvmField val tag: String) {
    fun debug(tag: String, message: String) = Timber.tag(tag).d(message)

    fun debug(message: String) = Timber.tag(tag).d(message)

    /** The lowest android.util.Log level it passes on: Timber takes every level from debug up. */
    @JvmField
    val minimumLevel: Int = android.util.Log.DEBUG

    companion object {
        private val shared = Logger("Visit")

        @JvmStatic
        fun get(): Logger = shared

        /** Timber's forest: e(throwable) logs an error. */
        @JvmField
        val forest = Timber.Forest
    }
}
