package app.config

import localserver.ServerSetting
import java.util.Locale

/**
 * Where the app's Ktor clients send their requests, and the app headers every request carries. The
 * URLs are the app's own, read through ServerSetting.resolve each time.
 */
class ApiEnvironment(private val apiUrl: String, private val accountsUrl: String, private val appVersion: String) {
    val apiBaseUrl: String
        get() = ServerSetting.resolve(apiUrl)

    val accountsBaseUrl: String
        get() = ServerSetting.resolve(accountsUrl)

    /** Accept-Language follows the current locale, so a changed locale reaches the next request. */
    fun headers(): Map<String, String> = mapOf(
        "Accept-Language" to Locale.getDefault().toLanguageTag(),
        "X-App-Platform" to "android",
        "X-App-Version" to appVersion,
    )
}
