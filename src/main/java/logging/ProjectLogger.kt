package logging

import timber.log.Timber

/** The app's logger: hands on to Timber. */
class ProjectLogger private constructor() {
    fun log(message: String) = Timber.d(message)

    fun log(error: Throwable) = Timber.e(error)

    /** The logger of unexpected states and parse failures. */
    class Logger {
        fun d(error: Throwable, message: String) = Timber.d(error, message)

        fun warn(message: String) = Timber.w(message)
    }

    companion object {
        @JvmField
        val instance = ProjectLogger()

        @JvmField
        val logger = Logger()

        @JvmStatic
        fun logError(error: Throwable) = Timber.e(error)

        @JvmStatic
        fun logDebug(message: String) = Timber.d(message)

        @JvmStatic
        fun debug(message: String) = Timber.d(message)

        /** Logs a recovered failure as a warning. */
        @JvmStatic
        fun w(error: Throwable) = Timber.w(error)
    }
}
