/*
 * Holds the splash screen while the activity starts several startup tasks, then routes the user
 * from the result. It triggers the user-country lookup and the AB test fetch. It migrates a stored
 * legacy access token when the user is logged in, and fetches the service status. The three task
 * results are packed together and only the status is kept; the navigator receives it, or receives
 * the error. The whole subscription is disposed on the lifecycle event that ends the state it was
 * created in.
 */
package com.milarex.android.visit.ui.splash

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import base.BaseActivity
import androidx.lifecycle.Lifecycle
import com.milarex.android.visit.data.api.entity.v2.ExchangeTokenApiEntity
import dagger.hilt.android.AndroidEntryPoint
import data.MigrateLegacyAccessTokenUseCase
import data.ServiceStatusRepository
import disposable.LifecycleDisposer
import domain.AbTestConfig
import domain.GetUserCountryUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import navigation.SplashNavigator
import oauth.TokenExchangeDefaults
import preference.PreferenceStore
import token.AuthenticationType
import token.LegacyToken
import token.TokenPreferenceStore

/**
 * Launch activity that keeps the splash screen while the startup tasks run.
 */
@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : BaseActivity(0) {

    @Inject
    lateinit var getUserCountryUseCase: GetUserCountryUseCase
    @Inject
    lateinit var serviceStatusRepository: ServiceStatusRepository
    @Inject
    lateinit var abTestConfig: AbTestConfig
    @Inject
    lateinit var migrateLegacyAccessTokenUseCase: MigrateLegacyAccessTokenUseCase
    @Inject
    lateinit var preferenceStore: PreferenceStore
    @Inject
    lateinit var navigator: SplashNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash object depends on API level: Android 12 (S) and above goes through H1.d_2,
        // while older versions construct H9.H_2 directly.
        val splashScreen: H9.H_2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            H1.d_2(this)
        } else {
            H9.H_2(this)
        }
        splashScreen.q()
        // The condition handed to z stays true for as long as the activity is not finishing.
        splashScreen.z { !isFinishing }
        super.onCreate(savedInstanceState)

        // The observer body is empty, so the country result is ignored here; passing this activity
        // as owner ties the observation to its lifecycle.
        getUserCountryUseCase.execute().observe(this) { }

        val abTestFetch = Nf.c_2(0) { abTestConfig.fetch() }
        val abTest = Nf.c_2(5, abTestFetch).m(Unit)

        // Legacy token and authentication type are read straight from the token preferences.
        val useCase = migrateLegacyAccessTokenUseCase
        val tokenStore = useCase.tokenStore as TokenPreferenceStore
        val preferences = tokenStore.encryptedPreference
        // A missing key gives a null legacy token, which later rules out the migration branch.
        val legacyToken = preferences.getString("authorizationToken", null)?.let { LegacyToken(it) }
        val authenticationTypeValue = preferences.getString("authenticationType", null)
        val authStrategy = if (authenticationTypeValue != null) {
            // An unknown stored value, one that matches no entry's value, is logged and its key is
            // removed, so later launches see no value. The strategy then falls back to null.
            AuthenticationType.entries.firstOrNull { it.value == authenticationTypeValue }
                ?: run {
                    Bh.c_2.a.b("Cannot serialize authenticationType from $authenticationTypeValue")
                    preferences.edit().remove("authenticationType").apply()
                    null
                }
        } else {
            null
        }
        // Migration is attempted only when the store reports a login and a legacy token exists;
        // otherwise Nf.e_2.r takes its place.
        val migration = if (tokenStore.isLoggedIn() && legacyToken != null) {
            Bh.c_2.a.h("Trying to migrate user with legacyToken")
            val exchange: Ef.q_2<ExchangeTokenApiEntity> =
                useCase.authApi.exchangeToken(TokenExchangeDefaults.scopes, TokenExchangeDefaults.options)
            // The exchanged token is passed to saveToken first and then, with the resolved
            // authStrategy, to migrate.
            val stored = Sf.d_2(exchange, { entity: ExchangeTokenApiEntity -> useCase.saveToken(entity) }, 0)
            val migrated = Sf.b_2(stored, { entity: ExchangeTokenApiEntity -> useCase.migrate(entity, authStrategy) }, 1)
            Nf.c_2(3, migrated)
        } else {
            Nf.e_2.r
        }
        val migrationResult = Nf.c_2(5, migration).m(Unit)

        val startDestination = Rf.S_2(1, D8.a_2(jg.h_2.r, 7) { serviceStatusRepository.fetchStatus() })
        val unit = TimeUnit.SECONDS
        val computation = cg.f_2.c
        Kf.c_2.b(unit, "unit is null")
        Kf.c_2.b(computation, "scheduler is null")
        val delayed = Sf.g_2(startDestination, unit, computation, 1)

        // The AB test result, the migration result and the status stream are combined by a lambda
        // that packs one value from each into a Triple.
        val zipped = Nf.m(
            arrayOf<Ef.q_2<*>>(abTest, migrationResult, delayed),
            5,
            Y3.c_2(21) { first: Any, second: Any, third: Any -> Triple(first, second, third) }
        )
        // Only the third value, the status from fetchStatus, goes on to navigation; the AB test
        // and migration values are dropped.
        val destination = Nf.m(zipped, 2) { result: Triple<*, *, *> -> result.third }
        // Throws if Ff.b_2.a holds no scheduler.
        val mainThread = Ff.b_2.a ?: throw NullPointerException("scheduler == null")
        val observed = Nf.m(destination, 3, mainThread)
        // A value navigates with the status, and an error goes to navigateOnError instead.
        val disposable = observed.d(
            { status -> navigator.navigate(this, status) },
            { error -> navigator.navigateOnError(this, error) }
        )

        // Dispose on the event that ends the current lifecycle state.
        val state = lifecycle.currentState
        // Because this runs inside onCreate, the state is INITIALIZED or CREATED, and both of
        // these map to ON_DESTROY. A later caller in STARTED would dispose on ON_STOP instead.
        val event = when (state) {
            // A destroyed lifecycle has no later event to dispose on, so it is rejected.
            Lifecycle.State.DESTROYED -> throw IllegalArgumentException()
            Lifecycle.State.INITIALIZED -> Lifecycle.Event.ON_DESTROY
            Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
            Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
            else -> throw IllegalArgumentException("Unexpected state value $state")
        }
        LifecycleDisposer.disposeOn(disposable, event, this)
    }
}
