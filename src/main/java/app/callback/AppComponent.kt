/*
 * Holds the application-wide dependency graph. Most bindings are providers made from this
 * component and a numeric index, many of them wrapped by Memoization.memoize. The alias getters
 * give SwitchingProvider the names under which it reads those providers. A few bindings are built
 * here directly as memoized lambdas: the shared config, the SQLDelight database, the Ktor client
 * factory, two HTTP clients and a log sender. The companion's static builders take the component
 * as an argument and assemble use cases, tagged queries and the Google sign-in client.
 * ActivityComponent reads these providers when it injects activities, and injectVisitApplication
 * fills the application's fields, including the observers that the two event-observer jobs later
 * run.
 */
package app.callback

import app.auth.AccountProvider
import adapters.ValueAdapter
import android.accounts.Account
import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.protobuf.M_2
import api.VisitApi
import apisettings.ApiSettings
import app.retry.IntPool
import appmodule.ApplicationModule
import authapis.AuthApis
import checks.Requirements
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.milarex.android.visit.data.database.VisitDatabase
import components.GeneratedMarker
import composite.TaggedFactory
import composite.TaggedLink
import context.ContextModule
import contexts.ContextLookup
import core.CoreModule
import dao.TaggedRepository
import dao.VisitDao
import dao.VisitDataStore
import dao.VisitHistoryDao
import dao.VisitLogDao
import dao.VisitQueueDao
import dao.VisitStatusDao
import debug.DebugOverrides
import debug.OverrideDefaults
import debug.OverrideSet
import entrypoints.ComponentAccess
import entrypoints.ServiceAccess
import environment.EnvironmentConfig
import events.EventBusModule
import feature.FeatureModule
import app.util2.AppHelper
import managers.ManagerAccess
import mobile.MobileRepository
import mobileshared.MobileSharedModule
import network.NetworkModule
import prefs.VisitPreferences
import providers.Memoization
import providers.ValueProvider
import provisions.Provisions
import remote.RemoteSource
import remote.TaggedQuery
import remote.TaggedRequest
import repository.VisitRepository
import session.SessionUseCases
import settings.SettingsModule
import settings.SettingsStore
import shared.SharedAccess
import shared.SharedSettings
import signin.SignInClient
import sources.SharedSource
import tracking.TrackingModule
import usecase.SharedUseCases
import visitshared.VisitSharedModule
import visitsource.VisitSource
import wrappers.TaggedWrapper
import java.util.ArrayList
import android.content.SharedPreferences
import com.google.android.gms.internal.measurement.I1_2
import com.milarex.android.visit.VisitApplication
import config.SharedConfig
import constants.Constants
import frolog.FrologClient
import legacy.LegacyStore
import preferences.PreferenceMigrations
import shared.Config
import store.CountryStore
import support.CustomerSupportClient
import usecase.GetUserCountryUseCase
import java.util.HashMap
import java.util.HashSet
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase
import app.auth.TokenStore
import app.auth.refresh.TokenRefresher
import app.config.ApiEnvironment
import app.lambdas.MultiActionLambda
import app.session.ComponentWrapper
import app.session.events.SessionExpiryListener
import delegates.HttpClientFactory
import io.ktor.client.engine.cio.CIO

class AppComponent(
    @JvmField val applicationHolder: ApplicationModule,
    @JvmField val sharedComponent: CoreModule,
    @JvmField val settingsComponent: SettingsModule,
    @JvmField val applicationContextModule: ContextModule,
    @JvmField val loggerProvider: FeatureModule,
    @JvmField val eventBusModule: EventBusModule,
    trackingModule: TrackingModule,
    extraFeatureModule: FeatureModule,
    extraEventBusModule: EventBusModule,
    @JvmField val appContextProvider: ApplicationModule,
    sharedSettings: SharedSettings,
    extraSharedSettings: SharedSettings,
    @JvmField val visitSharedAccess: SharedAccess,
    networkModule: NetworkModule,
    extraApplicationModule: ApplicationModule,
    extraSharedAccess: SharedAccess,
    @JvmField val fileComponent: FeatureModule
) : AppGraph,
    ManagerAccess,
    ComponentAccess,
    ServiceAccess,
    GeneratedMarker {

    @JvmField
    val self = this

    /**
     * The fields in this group each get a provider for one index from this component. A field's
     * position says nothing about its index; for example, 20 is declared before 19, 30 before 29,
     * and 40 before 39. The alias getters further down map names onto these indexes.
     */
    @JvmField
    val binding1Provider: ValueProvider = M_2.j(this, 1)

    @JvmField
    val binding0Provider: ValueProvider = M_2.j(this, 0)

    @JvmField
    val visitApiProvider: ValueProvider = M_2.j(this, 7)

    @JvmField
    val binding3Provider: ValueProvider = M_2.j(this, 3)

    @JvmField
    val eventBusProvider: ValueProvider = M_2.j(this, 4)

    @JvmField
    val accountProvider: ValueProvider = M_2.j(this, 5)

    @JvmField
    val debugOverridesProvider: ValueProvider = M_2.j(this, 8)

    @JvmField
    val binding9Provider: ValueProvider = M_2.j(this, 9)

    @JvmField
    val binding10Provider: ValueProvider = M_2.j(this, 10)

    @JvmField
    val settingsStoreProvider: ValueProvider = M_2.j(this, 3)

    @JvmField
    val visitPreferencesProvider: ValueProvider = M_2.j(this, 3)

    @JvmField
    val binding13Provider: ValueProvider = M_2.j(this, 13)

    @JvmField
    val visitDatabaseProvider: ValueProvider = M_2.j(this, 14)

    @JvmField
    val binding15Provider: ValueProvider = M_2.j(this, 15)

    @JvmField
    val binding17Provider: ValueProvider = M_2.j(this, 17)

    @JvmField
    val binding18Provider: ValueProvider = M_2.j(this, 18)

    @JvmField
    val binding20Provider: ValueProvider = M_2.j(this, 20)

    @JvmField
    val binding19Provider: ValueProvider = M_2.j(this, 19)

    @JvmField
    val binding21Provider: ValueProvider = M_2.j(this, 21)

    @JvmField
    val binding22Provider: ValueProvider = M_2.j(this, 22)

    @JvmField
    val visitSharedModuleProvider: ValueProvider = M_2.j(this, 16)

    /**
     * Indexes 12, 23 and 24 are plain SwitchingProvider instances with no memoizing wrapper, so
     * each get() reaches SwitchingProvider directly. They surface as
     * notificationWorkerFactoryProvider and the two worker-factory aliases.
     */
    @JvmField
    val binding12Provider: SwitchingProvider<Any?> = SwitchingProvider(this, 12)

    @JvmField
    val binding23Provider: SwitchingProvider<Any?> = SwitchingProvider(this, 23)

    @JvmField
    val binding24Provider: SwitchingProvider<Any?> = SwitchingProvider(this, 24)

    @JvmField
    val binding11Provider: ValueProvider = M_2.j(this, 11)

    /**
     * From here to mobileSharedModuleProvider, every SwitchingProvider is passed through
     * Memoization.memoize before it is stored.
     */
    @JvmField
    val binding25Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 25))

    @JvmField
    val binding26Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 26))

    @JvmField
    val binding27Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 27))

    @JvmField
    val binding28Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 28))

    @JvmField
    val binding30Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 30))

    @JvmField
    val binding29Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 29))

    @JvmField
    val binding31Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 31))

    @JvmField
    val binding32Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 32))

    @JvmField
    val binding35Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 35))

    @JvmField
    val binding34Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 34))

    @JvmField
    val binding33Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 33))

    @JvmField
    val binding36Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 36))

    @JvmField
    val binding37Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 37))

    @JvmField
    val binding38Provider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 38))

    /**
     * This field serves index 40 and is what accountsConfigProvider returns. Index 39 is
     * mobileSharedModuleProvider, which mobileTaggedRepository reads.
     */
    @JvmField
    val restSelectorFactory: ValueProvider = Memoization.memoize(SwitchingProvider(this, 40))

    @JvmField
    val mobileSharedModuleProvider: ValueProvider = Memoization.memoize(SwitchingProvider(this, 39))

    /**
     * Binding 2, the PreferenceStore: no field above holds index 2 once visitApiProvider is on 7.
     */
    @JvmField
    val preferenceStoreProvider: ValueProvider = M_2.j(this, 2)

    // The names SwitchingProvider reads, each the provider of the index that builds its type.
    val sharedPreferencesProvider: ValueProvider get() = binding0Provider
    /**
     * Each alias is a getter that returns the provider object itself. For example,
     * sharedPreferencesProvider and binding0Provider are the same object and share whatever that
     * provider keeps.
     */
    val preferenceNameProvider: ValueProvider get() = binding1Provider
    /**
     * The encrypted preferences are served by index 4, the provider also stored as
     * eventBusProvider. injectVisitApplication reads this provider as SharedPreferences for
     * migration 1.
     */
    val encryptedPreferencesProvider: ValueProvider get() = eventBusProvider
    /**
     * ActivityComponent reads this provider as a SessionStore, while the same index-5 object is
     * cast to AccountProvider and to TokenStore elsewhere. That object must therefore be all three
     * types.
     */
    val accountProviderProvider: ValueProvider get() = accountProvider
    /**
     * The splash and maintenance injections in ActivityComponent take their VisitApi from here,
     * which means from index 7.
     */
    val firebaseApiProvider: ValueProvider get() = visitApiProvider
    val moshiProvider: ValueProvider get() = binding9Provider
    val httpClientProvider: ValueProvider get() = binding10Provider
    val notificationWorkerFactoryProvider: ValueProvider get() = binding12Provider
    val firebaseMessagingProvider: ValueProvider get() = binding13Provider
    val notificationHelperProvider: ValueProvider get() = binding15Provider
    val platformProvider: ValueProvider get() = binding17Provider
    val configProvider: ValueProvider get() = binding18Provider
    val stateProviderProvider: ValueProvider get() = binding19Provider
    val countryProviderProvider: ValueProvider get() = binding20Provider
    val featureFlagProvider: ValueProvider get() = binding21Provider
    val analyticsProvider: ValueProvider get() = binding22Provider
    val deviceInfoWorkerFactoryProvider: ValueProvider get() = binding23Provider
    val pushPreferenceWorkerFactoryProvider: ValueProvider get() = binding24Provider
    val accountsMoshiProvider: ValueProvider get() = binding30Provider
    /**
     * tokenStoreProvider is index 34, a different provider from accountProvider (index 5). The
     * HTTP client providers below cast accountProvider, not this one, to TokenStore.
     */
    val tokenStoreProvider: ValueProvider get() = binding34Provider
    val tokenPreferencesProvider: ValueProvider get() = binding35Provider
    val accountsConfigProvider: ValueProvider get() = restSelectorFactory

    /** The server-assigned configuration, one for the process (VisitApplication persists it). */
    @JvmField
    val sharedConfigProvider: ValueProvider = Memoization.memoize(javax.inject.Provider {
        // Mode 0 is Context.MODE_PRIVATE. The lambda reads applicationContextModule only when the
        // provider first runs it, not at construction, so declaration order does not affect it.
        SharedConfig(ContextLookup.application(applicationContextModule.context).getSharedPreferences("shared_config", 0))
    })

    /** The app's SQLDelight database ("app.db"), one for the process. */
    @JvmField
    val appDatabaseProvider: ValueProvider = Memoization.memoize(javax.inject.Provider {
        val context = ContextLookup.application(applicationContextModule.context)
        // The driver opens the "app.db" file in the app's database directory. AppDatabase.Schema
        // creates the tables when the file is new.
        AppDatabase(AndroidSqliteDriver(AppDatabase.Schema, context, "app.db"))
    })

    /** The Ktor clients' engine and factory, one for the process; their log lines go to Timber. */
    @JvmField
    val httpClientFactoryProvider: ValueProvider = Memoization.memoize(javax.inject.Provider {
        // Every log line from a client built by this factory is passed to the lambda. The lambda
        // writes it at debug level under the tag "Ktor".
        HttpClientFactory(CIO.create()) { message -> timber.log.Timber.tag("Ktor").d(message) }
    })

    /** The API client: bearer auth with the stored token, refreshed by the server when it has expired. */
    @JvmField
    val apiHttpClientProvider: ValueProvider = Memoization.memoize(javax.inject.Provider {
        // Both HTTP clients and the log sender take their factory from httpClientFactoryProvider
        // rather than building their own.
        val factory = httpClientFactoryProvider.get() as HttpClientFactory
        // The index-5 account object is read as a TokenStore here. The argument order differs from
        // the session client below: the token store comes first here, while the environment comes
        // first there. The trailing 1 and 8 are passed through unchanged.
        factory.create(MultiActionLambda(accountProvider.get() as TokenStore, apiEnvironment(), TokenRefresher(), 1))
    })

    /** The session client: bearer auth with the stored token; a 401 it can't recover from signs the user out. */
    @JvmField
    val sessionHttpClientProvider: ValueProvider = Memoization.memoize(javax.inject.Provider {
        val factory = httpClientFactoryProvider.get() as HttpClientFactory
        val tokenStore = accountProvider.get() as TokenStore
        // The listener saves a null access token into the same TokenStore instance that this
        // client was built with.
        factory.create(MultiActionLambda(apiEnvironment(), tokenStore, SessionExpiryListener { tokenStore.saveAccessToken(null) }, 8))
    })

    /** The sender of the app's log events (POST /api/log), with its own Ktor client. */
    @JvmField
    val logSenderProvider: ValueProvider = Memoization.memoize(javax.inject.Provider {
        val factory = httpClientFactoryProvider.get() as HttpClientFactory
        // The log client's DefaultRequest reads its base URL and headers from the ApiEnvironment
        // held as the root of its common header provider.
        ComponentWrapper(factory, factory.engine, O.s_2(apiEnvironment(), 0, Unit))
    })

    /** Where the Ktor clients send their requests and the app headers they carry (this build's version). */
    fun apiEnvironment(): ApiEnvironment {
        val application = ContextLookup.application(applicationContextModule.context)
        // The version is read from the package manager on every call, using the app's own package.
        // A null versionName becomes an empty string, so ApiEnvironment always receives a non-null
        // version.
        val version = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
        // Both base URLs are fixed; only the version differs between builds.
        return ApiEnvironment("https://www.service.example/", "https://accounts.service.example/", version)
    }

    /** The application context module under the name SwitchingProvider reads. */
    val contextModule: ContextModule get() = applicationContextModule

    /** The module whose instance is locked while the encrypted preferences are created. */
    val encryptedPreferencesModule: SettingsModule get() = settingsComponent

    /**
     * Static accessors and builders that take the component explicitly. The builders read
     * providers at call time and return a new object on most calls.
     */
    companion object {
        @JvmStatic
        fun accountProviderOf(component: AppComponent): ValueProvider {
            return component.accountProvider
        }

        @JvmStatic
        fun loggerProviderOf(component: AppComponent): FeatureModule {
            return component.loggerProvider
        }

        @JvmStatic
        fun binding34ProviderOf(component: AppComponent): ValueProvider {
            return component.binding34Provider
        }

        /**
         * sharedClient() is called twice, once for each wrapper. Whether the two calls return the
         * same client is up to VisitSharedModule.
         */
        @JvmStatic
        fun sharedUseCases(component: AppComponent): SharedUseCases {
            val visitSharedModule = component.visitSharedModuleProvider.get() as VisitSharedModule
            return SharedUseCases(
                TaggedWrapper(18, visitSharedModule.sharedClient()),
                ValueAdapter(visitSharedModule.sharedClient())
            )
        }

        /**
         * taggedRequest, taggedQuery8 and taggedQuery10 all wrap dataHolder().data. They differ
         * only in the tag passed with it: 3, 8 and 10.
         */
        @JvmStatic
        fun taggedRequest(component: AppComponent): TaggedRequest {
            val visitSharedModule = component.visitSharedModuleProvider.get() as VisitSharedModule
            return TaggedRequest(visitSharedModule.dataHolder().data, 3)
        }

        @JvmStatic
        fun taggedLink(component: AppComponent): TaggedLink {
            val visitSharedModule = component.visitSharedModuleProvider.get() as VisitSharedModule
            return TaggedLink(visitSharedModule.primary, 8, visitSharedModule.secondary)
        }

        /**
         * Builds a Google sign-in client for the application. It copies the default options,
         * forces a fixed server client id, adjusts the scopes, then wraps everything with API
         * settings tied to the main looper.
         */
        @JvmStatic
        fun signInClient(component: AppComponent): SignInClient {
            val application: Application = ContextLookup.application(component.applicationContextModule.context)
            Provisions.checkProvided(application)
            component.debugEnvironment()
            // Start from the default options and add the server client id and the required scopes.
            val options = GoogleSignInOptions.B
            HashSet<Any?>()
            HashMap<Any?, Any?>()
            Requirements.checkNotNull(options)
            val scopes = options.s
            val set = HashSet<Scope>(scopes)
            val tokenRequested = options.u
            val serverClientId: String? = options.x
            val account: Account? = options.t
            val domain: String? = options.y
            val extensions = GoogleSignInOptions.i(options.z)
            val sessionTag: String? = options.A
            // Only the fixed id is checked for emptiness. The copied serverClientId may be null,
            // but any non-null value other than the fixed id fails the next check with the message
            // given.
            Requirements.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            Requirements.checkArgument(
                "two different server client ids provided",
                serverClientId == null || serverClientId == "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
            )
            set.add(GoogleSignInOptions.D)
            set.add(GoogleSignInOptions.C)
            // When scope G is present, scope F is removed, so the final list never holds both.
            if (set.contains(GoogleSignInOptions.G)) {
                val scope: Scope = GoogleSignInOptions.F
                if (set.contains(scope)) {
                    set.remove(scope)
                }
            }
            // When tokenRequested is true, scope E is added if there is no account or if the set
            // already holds scopes. Otherwise the set stays as built.
            if (tokenRequested && (account == null || !set.isEmpty())) {
                set.add(GoogleSignInOptions.E)
            }
            // The HashSet drops duplicate scopes, so a default scope equal to D or C appears only
            // once. The ArrayList then fixes the iteration order handed to the options.
            val list = ArrayList<Scope>(set)
            // Account, domain, extensions and session tag carry over from the defaults. The server
            // client id is always the fixed one, whatever the defaults held.
            val signInOptions = GoogleSignInOptions(
                3, list, account, tokenRequested, true, true,
                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", domain, extensions, sessionTag
            )
            val mapper = AppHelper(5)
            val mainLooper = Looper.getMainLooper()
            val settings = ApiSettings(mapper, mainLooper)
            val api: TaggedFactory = AuthApis.SIGN_IN
            return SignInClient(application, null, api, signInOptions, settings)
        }

        /**
         * Builds three separate RemoteSource chains. Each chain makes its own gateway() and
         * config() calls, but all three share the module's one dispatcher. They are passed in
         * reverse order of construction: the third chain built is the first argument.
         */
        @JvmStatic
        fun sessionUseCases(component: AppComponent): SessionUseCases {
            val visitSharedModule = component.visitSharedModuleProvider.get() as VisitSharedModule
            val gateway = visitSharedModule.gateway()
            val config = visitSharedModule.config()
            val dispatcher = visitSharedModule.dispatcher
            val source = SharedSource(dispatcher, gateway, config, 1)
            val remoteSource = RemoteSource(source)
            val secondGateway = visitSharedModule.gateway()
            val secondConfig = visitSharedModule.config()
            val secondSource = SharedSource(dispatcher, secondGateway, secondConfig, 1)
            val secondRemoteSource = RemoteSource(secondSource)
            val thirdGateway = visitSharedModule.gateway()
            val thirdConfig = visitSharedModule.config()
            val thirdSource = SharedSource(dispatcher, thirdGateway, thirdConfig, 1)
            val thirdRemoteSource = RemoteSource(thirdSource)
            return SessionUseCases(thirdRemoteSource, secondRemoteSource, remoteSource)
        }

        @JvmStatic
        fun taggedQuery8(component: AppComponent): TaggedQuery {
            val visitSharedModule = component.visitSharedModuleProvider.get() as VisitSharedModule
            return TaggedQuery(visitSharedModule.dataHolder().data, 8)
        }

        @JvmStatic
        fun mobileTaggedRepository(component: AppComponent): TaggedRepository {
            // Reading repositoryLazy.value forces the module's lazy repository on the first call.
            // Later calls get the value it already holds.
            val mobileSharedModule = component.mobileSharedModuleProvider.get() as MobileSharedModule
            return TaggedRepository(
                ValueAdapter(mobileSharedModule.repositoryLazy.value as MobileRepository),
                mobileSharedModule.primary,
                mobileSharedModule.secondary,
                3
            )
        }

        /**
         * The feature entry points FeatureRouter routes to: feature name to the provider of its
         * entry. No feature contributes one to this graph, so the map is empty.
         */
        @JvmStatic
        fun featureRoutes(component: AppComponent): Map<String, ValueProvider> = emptyMap()

        @JvmStatic
        fun taggedQuery10(component: AppComponent): TaggedQuery {
            val visitSharedModule = component.visitSharedModuleProvider.get() as VisitSharedModule
            return TaggedQuery(visitSharedModule.dataHolder().data, 10)
        }
    }

    /**
     * Builds a new repository on each call from the index-7, index-5 and index-3 providers.
     */
    fun createVisitRepository(): VisitRepository = VisitRepository(
        visitApiProvider.get() as VisitApi,
        accountProvider.get() as AccountProvider,
        visitPreferencesProvider.get() as VisitPreferences
    )

    /**
     * Each DAO method here fetches the database from visitDatabaseProvider, asks it for one DAO,
     * and runs checkProvided on the result before returning it.
     */
    fun provideVisitDao(): VisitDao {
        val database = visitDatabaseProvider.get() as VisitDatabase
        val visitDao = database.visitDao()
        Provisions.checkProvided(visitDao)
        return visitDao
    }

    /**
     * Asks visitDatabaseProvider for the database several times, directly and through
     * provideVisitDao and provideVisitLogDao. One VisitSource is built from the settings store,
     * the database and five DAOs.
     */
    fun visitSource(): VisitSource {
        val settingsStore = settingsStoreProvider.get() as SettingsStore
        val database = visitDatabaseProvider.get() as VisitDatabase
        val visitDao = provideVisitDao()
        val historyDatabase = visitDatabaseProvider.get() as VisitDatabase
        val visitHistoryDao: VisitHistoryDao = historyDatabase.visitHistoryDao()
        Provisions.checkProvided(visitHistoryDao)
        val visitLogDao = provideVisitLogDao()
        val queueDatabase = visitDatabaseProvider.get() as VisitDatabase
        val visitQueueDao: VisitQueueDao = queueDatabase.visitQueueDao()
        Provisions.checkProvided(visitQueueDao)
        val statusDatabase = visitDatabaseProvider.get() as VisitDatabase
        val visitStatusDao: VisitStatusDao = statusDatabase.visitStatusDao()
        Provisions.checkProvided(visitStatusDao)
        return VisitSource(settingsStore, database, visitDao, visitHistoryDao, visitLogDao, visitQueueDao, visitStatusDao)
    }

    fun provideDataStore(): VisitDataStore {
        val database = visitDatabaseProvider.get() as VisitDatabase
        val visitDataStore = database.visitDataStore()
        Provisions.checkProvided(visitDataStore)
        return visitDataStore
    }

    fun provideVisitLogDao(): VisitLogDao {
        val database = visitDatabaseProvider.get() as VisitDatabase
        val visitLogDao = database.visitLogDao()
        Provisions.checkProvided(visitLogDao)
        return visitLogDao
    }

    /** The environment constants SwitchingProvider's bindings take, built as debugEnvironment(). */
    fun createDebugOverrides(): EnvironmentConfig = debugEnvironment()

    /** The local visit source the push sources read, built as visitSource(). */
    fun createVisitSharedSource(): VisitSource = visitSource()

    /** The visit data store the state updater writes, built as provideDataStore(). */
    fun createVisitDataStore(): VisitDataStore = provideDataStore()

    /**
     * Reads the index-8 DebugOverrides and wraps them in a new EnvironmentConfig on each call.
     */
    fun debugEnvironment(): EnvironmentConfig {
        val debugOverrides = debugOverridesProvider.get() as DebugOverrides
        val defaults: OverrideSet = OverrideDefaults.DEFAULT
        return EnvironmentConfig(debugOverrides)
    }

    /**
     * Fills the application's fields at startup. The two event-observer jobs later read the
     * observers set here, when they run.
     */
    override fun injectVisitApplication(application: VisitApplication) {
        val preferences = sharedPreferencesProvider.get() as SharedPreferences
        // packageName plus "_preferences" is the file name Android uses for the default shared
        // preferences. Mode 0 opens it as private.
        val legacyPreferences = application.getSharedPreferences(application.packageName + "_preferences", 0)
        // The migrations are numbered 0 and 1. Migration 0 pairs the index-0 preferences with a
        // CountryStore over those same preferences. Migration 1 pairs the encrypted preferences
        // with a LegacyStore over the default-preferences file.
        application.preferenceMigrations = PreferenceMigrations(
            listOf(
                PreferenceMigrations.Migration(0, preferences, CountryStore(preferences)),
                PreferenceMigrations.Migration(1, encryptedPreferencesProvider.get() as SharedPreferences, LegacyStore(legacyPreferences)),
            )
        )
        application.getUserCountryUseCase = GetUserCountryUseCase(CountryStore(preferences))
        application.accountProvider = accountProvider.get() as AccountProvider
        application.sharedConfig = sharedConfigProvider.get() as SharedConfig
        application.constants = Constants()
        application.frologClient = FrologClient(configProvider.get() as Config)
        val sharedModule = visitSharedModuleProvider.get() as VisitSharedModule
        // PostEventObserverJob reads this field, and the dispatcher inside it, when it runs.
        application.postEventObserver = I1_2(sharedModule.primary, 9, sharedModule.secondary)
        // The job is created with no continuation. Its invoke makes a fresh copy for each run, so
        // this stored instance is never itself resumed.
        application.projectEventObserverJob = ProjectEventObserverJob(application, null)
        // ProjectEventObserverJob reads this field only when it runs, so assigning it after the
        // job is created leaves nothing unset for the job.
        application.projectEventObserver = taggedLink(this)
        application.customerSupport = CustomerSupportClient(application)
    }
}
