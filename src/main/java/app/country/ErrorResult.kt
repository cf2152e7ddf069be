package app.country

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

/**
 * Why a settings change failed (fetching the user, signing out, syncing push preferences or
 * changing the country); made directly, the change to country failed with error.
 */
open class ErrorResult() {
    private var failure: Throwable? = null

    /** The country the failed change was to, when this is a failed country change. */
    var country: CountryApiEntity? = null
        private set

    constructor(error: Throwable, country: CountryApiEntity) : this() {
        failure = error
        this.country = country
    }

    /** The message the settings screen shows in its error dialog, if the failure gave one. */
    val reason: String?
        get() = (failure ?: (this as? SyncPushPreferenceError)?.error)?.localizedMessage
}
