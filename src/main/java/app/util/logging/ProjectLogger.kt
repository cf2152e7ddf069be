package app.util.logging

import timber.log.Timber

/** The app's debug log. */
object ProjectLogger {
    fun log(message: String) = Timber.d(message)
}
