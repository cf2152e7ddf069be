package data

import accounts.AccountsApi
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import app.auth.AuthRequest
import app.auth.SessionStore
import com.milarex.android.visit.data.api.entity.v2.ExchangeTokenApiEntity
import io.reactivex.rxjava3.core.Single
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import token.AuthenticationType

/**
 * Two roles in one class:
 * - with the token store and the accounts API: moves a user signed in with the legacy
 *   authorization token onto a new access token (saveToken, then migrate);
 * - with an activity and an initial value: a Boolean property of that activity that keeps its
 *   value across the activity's recreation.
 */
class MigrateLegacyAccessTokenUseCase : ReadWriteProperty<Any?, Boolean> {
    private val store: SessionStore?
    private val api: AccountsApi?
    private var flag: Boolean = false

    constructor(tokenStore: SessionStore, authApi: AccountsApi) {
        store = tokenStore
        api = authApi
    }

    private var owner: ComponentActivity? = null
    private var restored = false

    constructor(activity: ComponentActivity, initialValue: Boolean) {
        store = null
        api = null
        owner = activity
        flag = initialValue
    }

    val tokenStore: Any
        get() = store!!

    val authApi: AccountsApi
        get() = api!!

    /** Keeps the exchanged access token in place of the legacy one. */
    fun saveToken(entity: ExchangeTokenApiEntity) {
        store!!.saveAccessToken(AuthRequest(entity.accessToken))
    }

    /** Stores the user the new token belongs to, and how they signed in when that is known. */
    fun migrate(entity: ExchangeTokenApiEntity, authStrategy: AuthenticationType?): Single<Unit> = Single.fromCallable {
        val session = store!!
        if (authStrategy != null) {
            session.saveAuthentication(AuthRequest(entity.accessToken), authStrategy)
        }
        session.saveUserId(entity.userId)
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
        restore()
        return flag
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
        restore()
        flag = value
    }

    /** On first use (the activity is created by then): the value saved before a recreation wins. */
    private fun restore() {
        if (restored) return
        restored = true
        val registry = owner!!.savedStateRegistry
        registry.consumeRestoredStateForKey(STATE_KEY)?.let { flag = it.getBoolean(STATE_KEY) }
        registry.registerSavedStateProvider(STATE_KEY) { bundleOf(STATE_KEY to flag) }
    }

    private companion object {
        const val STATE_KEY = "MigrateLegacyAccessTokenUseCase.flag"
    }
}
