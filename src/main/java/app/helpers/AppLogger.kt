package app.helpers

import timber.log.Timber

/** The app's error log; messages go to Timber. */
class AppLogger private constructor() {
    fun error(t: Throwable, message: String) = Timber.e(t, message)

    companion object {
        @JvmField
        val instance = AppLogger()
    }
}
