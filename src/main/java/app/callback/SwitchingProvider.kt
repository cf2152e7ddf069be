/*
 * Builds the app's long-lived objects on demand: get() switches on caseId and returns one value
 * per case, from preference stores and encrypted storage to HTTP clients, JSON mappers, the
 * database, worker factories and remote config. Most cases build nothing alone but pull their
 * inputs through other providers on the shared AppComponent, so one get() can set off a chain of
 * further get() calls. The class caches nothing; each call builds anew unless the component wraps
 * the provider. Some cases also touch global state, such as the debug flags and the work
 * scheduler, on every call.
 */
package app.callback

import jsonadapter.MessageStateAdapter
import model.MessageState
import app.auth.AccountProvider
import account.PreferenceAccountProvider
import accounts.AccountsApi
import accountsshared.AccountsConfig
import accountsshared.AccountsModule
import accountstore.AccountStore
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import api.ClientInfoInterceptor
import api.ResponseInterceptor
import api.VisitApi
import appinfo.ApplicationInfoProvider
import appstate.AppState
import auth.AuthInterceptor
import authdebug.AuthDebug
import builders.JsonMapperBuilder
import callables.SettingsTask
import calladapter.CallAdapterFactory
import checks.EntryChecks
import client.ServiceBuilder
import collect.MapFactory
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.milarex.android.visit.data.api.adapter.EpochMillisAdapter
import com.milarex.android.visit.data.api.entity.v2.Gender
import com.milarex.android.visit.data.api.entity.v2.ProjectWantedProfileItem
import com.milarex.android.visit.data.api.entity.v2.SummaryTagApiEntity
import com.milarex.android.visit.data.database.VisitDatabase
import com.milarex.android.visit.notification.work.BuildNotificationWorker
import com.milarex.android.visit.notification.work.RegisterDeviceInfoWorker
import com.milarex.android.visit.notification.work.UpdatePushPreferenceIsEnabledWorker
import app.retry.IntPool
import configsettings.RemoteConfigSettings
import configvalues.ConfigDefaults
import configvalues.ConfigValues
import contextmodule.ContextProviders
import contexts.ContextUtils
import converter.JsonConverterFactory
import crypto.EncryptedPreferences
import crypto.KeyEncryptionScheme
import crypto.MasterKeyStore
import crypto.ValueEncryptionScheme
import dao.SectionId
import dbbuilder.DatabaseBuilder
import dbbuilder.DatabaseFactory
import debug.DebugSettings
import app.membership.TaggedDelegate
import delegate.VisitStateUpdater
import delegate.VisitUpdater
import dispatch.AppDispatchers
import entity.ValueType
import environment.Environments
import executors.DirectExecutor
import feature.FeatureRouter
import graph.SharedService
import http.HttpClient
import http.HttpClientBuilder
import http.RequestInterceptor
import inject.ValueProvider
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.time.LocalDate
import java.util.Date
import json.AdapterMethodFactory
import json.AdapterMethodInfo
import json.ConvertingAdapterMethod
import json.DelegatingAdapterMethod
import json.FromJsonAnnotation
import json.JsonInput
import json.JsonMapper
import json.JsonOutput
import json.JsonTypeAdapter
import json.ToJsonAnnotation
import jsonadapter.AdapterFactory
import jsonadapter.ValueAdapter
import jsonenum.EnumAdapter
import jsonutil.JsonAnnotations
import listeners.TaskListener
import notifications.NotificationStatus
import notify.NotificationHelper
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import preference.PreferenceStore
import push.PushDataStore
import push.PushPreferenceSource
import push.PushSettingsSource
import push.PushTokenSource
import region.RegionResolver
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigRegistry
import repository.VisitQueryRepository
import repository.VisitRepository
import review.ReviewClient
import review.ReviewService
import scope.ApplicationScope
import session.SessionState
import settings.SettingsStore
import shared.Config
import shared.FeatureFlag
import shared.Platform
import shared.SharedModule
import sharedsource.SharedGraphSource
import state.Analytics
import state.CountryProvider
import state.StateProvider
import tasks.TaskUtils
import app.ui.internal.FieldPaths
import token.TokenRepository
import tokenstore.TokenStore
import tracking.EventTracker
import app.helpers.AppUtils
import work.WorkScheduler
import workconfig.WorkConfiguration
import worker.AppWorkerFactory
import com.milarex.android.visit.project.work.RecommendProjectWorker
import usecase.TrackRecommendationUseCase
import workers.DeviceInfoWorkerFactory
import workers.NotificationWorkerFactory
import workers.PushPreferenceWorkerFactory
import workers.RecommendProjectWorkerFactory
import workers.TreasureDataWorkerFactory
import javax.inject.Provider
import com.milarex.android.visit.work.TreasureDataPeriodicWorker
import tracking.TreasureDataUploader

/**
 * One instance serves exactly one caseId for the life of the instance. T must match the type that
 * case returns, because the result is only cast at the end of get().
 */
class SwitchingProvider<T>(
  val component: AppComponent,
  val caseId: Int
) : ValueProvider<T> {
  /**
   * The when produces Any and the cast to T is erased, so a caseId paired with the wrong T is not
   * caught here. It surfaces as a ClassCastException where the caller first uses the value. Any
   * caseId outside 0..40 reaches the else branch and throws AssertionError carrying the id.
   */
  @Suppress("UNCHECKED_CAST")
  override fun get(): T = when (caseId) {
    0 -> sharedPreferences()
    // Case 1 returns a constant String, so its provider must be typed as String.
    1 -> "preference"
    2 -> PreferenceStore(component.sharedPreferencesProvider.get() as SharedPreferences)
    3 -> settingsStore()
    4 -> encryptedPreferences()
    // Both arguments are SharedPreferences, so swapping them would still compile. The encrypted
    // store must come first and the plain store second.
    5 -> PreferenceAccountProvider(
      component.encryptedPreferencesProvider.get() as SharedPreferences,
      component.sharedPreferencesProvider.get() as SharedPreferences
    )
    6 -> visitRepository()
    7 -> visitApi()
    8 -> environment()
    9 -> moshi()
    10 -> httpClient()
    11 -> workManager()
    12 -> notificationWorkerFactory()
    13 -> firebaseMessaging()
    14 -> visitDatabase()
    15 -> notificationHelper()
    16 -> visitSharedModule()
    17 -> platform()
    18 -> config()
    19 -> stateProvider()
    20 -> CountryProvider(component.preferenceStoreProvider.get() as PreferenceStore)
    21 -> FeatureFlag()
    22 -> Analytics()
    23 -> deviceInfoWorkerFactory()
    24 -> pushPreferenceWorkerFactory()
    25 -> sharedService()
    26 -> regionResolver()
    27 -> remoteConfig()
    28 -> AppState()
    29 -> accountsApi()
    30 -> accountsMoshi()
    31 -> reviewClient()
    32 -> SessionState()
    // Cases 33, 34 and 35 form a chain: TokenRepository takes a TokenStore from
    // tokenStoreProvider, and TokenStore takes its file from tokenPreferencesProvider.
    33 -> TokenRepository(component.tokenStoreProvider.get() as TokenStore)
    34 -> TokenStore(component.tokenPreferencesProvider.get() as SharedPreferences)
    35 -> tokenPreferences()
    36 -> FeatureRouter(AppComponent.featureRoutes(component))
    37 -> EventTracker()
    38 -> VisitQueryRepository(component.firebaseApiProvider.get() as VisitApi)
    39 -> accountsModule()
    40 -> accountsConfig()
    else -> throw AssertionError(caseId)
  } as T

  /**
   * Opens the main preference file named by preferenceNameProvider in mode 0, which is
   * Context.MODE_PRIVATE. The component's context is passed to ContextUtils.getApplication and
   * checked with AppUtils.checkNotNull before use.
   */
  private fun sharedPreferences(): SharedPreferences {
    val context: Context = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(context)
    val preferenceName = component.preferenceNameProvider.get() as String
    return context.getSharedPreferences(preferenceName, 0)
  }

  /**
   * Uses the same name as sharedPreferences(), so SettingsStore is handed the same file name
   * rather than a separate file.
   */
  private fun settingsStore(): SettingsStore {
    val application: Application = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(application)
    val preferenceName = component.preferenceNameProvider.get() as String
    return SettingsStore(application, preferenceName)
  }

  /**
   * Opens an encrypted preference file under the shared preference name. The master-key step and
   * the file creation run while holding a lock on component.encryptedPreferencesModule, so two
   * threads cannot create the key or open the file at the same time.
   */
  private fun encryptedPreferences(): EncryptedPreferences {
    val lock = component.encryptedPreferencesModule
    val application: Application = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(application)
    val preferenceName = component.preferenceNameProvider.get() as String
    return synchronized(lock) {
      // The master key is AES-256-GCM. getOrCreate returns the alias of an existing key or makes a
      // new one, so repeated calls reuse the same key.
      val keySpec: KeyGenParameterSpec = MasterKeyStore.AES256_GCM_SPEC
      val masterKeyAlias: String = MasterKeyStore.getOrCreate(keySpec)
      // Preference keys are encrypted with AES-256-SIV, which is deterministic, so the same key
      // name always encrypts the same way and can be looked up. Values are encrypted with
      // AES-256-GCM.
      EncryptedPreferences.create(
        preferenceName,
        masterKeyAlias,
        application,
        KeyEncryptionScheme.AES256_SIV,
        ValueEncryptionScheme.AES256_GCM
      )
    }
  }

  /**
   * Each call builds a new AppDispatchers and ApplicationInfoProvider. Only the VisitApi comes
   * from a provider.
   */
  private fun visitRepository(): VisitRepository {
    val api = component.firebaseApiProvider.get() as VisitApi
    val dispatchers = AppDispatchers(0)
    val application: Application = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(application)
    return VisitRepository(api, dispatchers, ApplicationInfoProvider(application))
  }

  /**
   * Builds a service from the interface VisitApi. It uses the HTTP client from httpClientProvider,
   * so every request passes through the interceptors set up in httpClient(). JSON is read and
   * written by the mapper from moshiProvider. The base URL is fixed here, and create() returns an
   * implementation of the interface.
   */
  private fun visitApi(): VisitApi {
    component.createDebugOverrides()
    val moshi = component.moshiProvider.get() as JsonMapper
    val client = component.httpClientProvider.get() as HttpClient
    val builder = ServiceBuilder(10)
    builder.client = client
    builder.addCallAdapterFactory(CallAdapterFactory(1))
    builder.addConverterFactory(JsonConverterFactory(moshi))
    builder.baseUrl("https://www.service.example")
    return builder.build().create(VisitApi::class.java) as VisitApi
  }

  /**
   * The return type is Any, so the caller's T decides how Environments.current is used. The
   * application context is only checked here, not used.
   */
  private fun environment(): Any {
    AppUtils.checkNotNull(ContextUtils.getApplication(component.contextModule.context))
    return Environments.current
  }

  /**
   * Builds the main JSON mapper. Fixed adapters are registered for Date, Uri, ValueType and
   * LocalDate, plus three enums and MessageState. One adapter is built by scanning
   * EpochMillisAdapter for annotated conversion methods, and three generic AdapterFactory
   * instances are added.
   */
  private fun moshi(): JsonMapper {
    val builder = JsonMapperBuilder(1)
    builder.add(Date::class.java, ValueAdapter(12).nullSafe())
    val adapter = EpochMillisAdapter()
    val toAdapters = ArrayList<AdapterMethodInfo>()
    val fromAdapters = ArrayList<AdapterMethodInfo>()
    // Collect the annotated to/from methods of the adapter and its superclasses.
    var type: Class<*> = EpochMillisAdapter::class.java
    // The walk climbs superclass by superclass and stops at java.lang.Object, so Object's own
    // methods are never scanned.
    while (type != Any::class.java) {
      for (method in type.declaredMethods) {
        // A @ToJson method takes the delegating form when all four conditions hold: it has at
        // least two parameters, the first is JsonOutput, it returns void, and every parameter from
        // index 2 on is a parameterized JsonTypeAdapter. For example, (JsonOutput, Date) passes,
        // because the range 2 until 2 is empty and all{} is true. (JsonOutput, Date,
        // JsonTypeAdapter<Long>) also passes.
        if (method.isAnnotationPresent(ToJsonAnnotation::class.java)) {
          // Making the method accessible lets private or package-private annotated methods be
          // invoked later through reflection.
          method.isAccessible = true
          val returnType = method.genericReturnType
          val parameterTypes = method.genericParameterTypes
          val parameterAnnotations = method.parameterAnnotations
          val toAdapter: AdapterMethodInfo =
            if (parameterTypes.size >= 2 && parameterTypes[0] == JsonOutput::class.java &&
              returnType == Void.TYPE &&
              (2 until parameterTypes.size).all { index ->
                val parameterType = parameterTypes[index]
                parameterType is ParameterizedType && parameterType.rawType == JsonTypeAdapter::class.java
              }
            ) {
              // In the delegating form, index 0 is the writer, so the qualifiers and the handled
              // type both come from parameter 1.
              val qualifiers = JsonAnnotations.jsonAnnotations(parameterAnnotations[1])
              DelegatingAdapterMethod(
                parameterTypes[1], qualifiers, adapter, method, parameterTypes.size, 2, true, 0
              )
            } else {
              // Anything that is not delegating must be a one-argument method returning a value,
              // such as Long toJson(Date). For example, void toJson(Date) or a two-argument method
              // without JsonOutput first ends here with the exception.
              if (parameterTypes.size != 1 || returnType == Void.TYPE) {
                throw IllegalArgumentException(
                  "Unexpected signature for " + method +
                    ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n"
                )
              }
              val qualifiers = JsonAnnotations.jsonAnnotations(method.annotations)
              val parameterQualifiers = JsonAnnotations.jsonAnnotations(parameterAnnotations[0])
              // A parameter counts as nullable if any of its annotations has the simple name
              // "Nullable", whatever package that annotation comes from.
              val nullable = parameterAnnotations[0].any { it.annotationClass.java.simpleName == "Nullable" }
              ConvertingAdapterMethod(
                parameterTypes[0], parameterQualifiers, adapter, method, parameterTypes.size, nullable,
                parameterTypes, returnType, parameterQualifiers, qualifiers, 0
              )
            }
          // Two @ToJson methods with the same type and qualifier set are rejected, and the message
          // names both methods. A plain type and the same type with a qualifier do not clash.
          val conflicting = AdapterMethodFactory.find(toAdapters, toAdapter.type, toAdapter.annotations)
          if (conflicting != null) {
            throw IllegalArgumentException(
              "Conflicting @ToJson methods:\n    " + conflicting.method + "\n    " + toAdapter.method
            )
          }
          toAdapters.add(toAdapter)
        }
        // This check is separate from the @ToJson check, so a single method carrying both
        // annotations is registered in both lists.
        if (method.isAnnotationPresent(FromJsonAnnotation::class.java)) {
          method.isAccessible = true
          val returnType = method.genericReturnType
          val qualifiers = JsonAnnotations.jsonAnnotations(method.annotations)
          val parameterTypes = method.genericParameterTypes
          val parameterAnnotations = method.parameterAnnotations
          val fromAdapter: AdapterMethodInfo =
            if (parameterTypes.size >= 1 && parameterTypes[0] == JsonInput::class.java &&
              returnType != Void.TYPE &&
              (1 until parameterTypes.size).all { index ->
                val parameterType = parameterTypes[index]
                parameterType is ParameterizedType && parameterType.rawType == JsonTypeAdapter::class.java
              }
            ) {
              // From-JSON entries are keyed by the return type, since that is the type they
              // produce. Delegation parameters start at index 1.
              DelegatingAdapterMethod(
                returnType, qualifiers, adapter, method, parameterTypes.size, 1, true, 1
              )
            } else {
              if (parameterTypes.size != 1 || returnType == Void.TYPE) {
                throw IllegalArgumentException(
                  "Unexpected signature for " + method +
                    ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n"
                )
              }
              // For the one-argument form, the entry is keyed by the return type, with qualifiers
              // taken from the method itself. Nullability and the parameter qualifiers come from
              // the single argument.
              val parameterQualifiers = JsonAnnotations.jsonAnnotations(parameterAnnotations[0])
              val nullable = parameterAnnotations[0].any { it.annotationClass.java.simpleName == "Nullable" }
              ConvertingAdapterMethod(
                returnType, qualifiers, adapter, method, parameterTypes.size, nullable,
                parameterTypes, returnType, parameterQualifiers, qualifiers, 1
              )
            }
          val conflicting = AdapterMethodFactory.find(fromAdapters, fromAdapter.type, fromAdapter.annotations)
          if (conflicting != null) {
            throw IllegalArgumentException(
              "Conflicting @FromJson methods:\n    " + conflicting.method + "\n    " + fromAdapter.method
            )
          }
          fromAdapters.add(fromAdapter)
        }
      }
      type = type.superclass
    }
    // An adapter class with no annotated methods at all is rejected rather than registered as an
    // empty factory.
    if (toAdapters.isEmpty() && fromAdapters.isEmpty()) {
      throw IllegalArgumentException(
        "Expected at least one @ToJson or @FromJson method on " + EpochMillisAdapter::class.java.name
      )
    }
    // The collected to/from lists become one factory, which takes its place in the builder's
    // registration order here.
    builder.add(AdapterMethodFactory(toAdapters, fromAdapters, 0))
    builder.add(Uri::class.java, ValueAdapter(2).nullSafe())
    builder.add(ValueType::class.java, ValueAdapter(0).nullSafe())
    builder.add(LocalDate::class.java, ValueAdapter(1).nullSafe())
    EnumAdapter(SummaryTagApiEntity.Type::class.java, false)
    // Each enum is registered under its own class, with its adapter wrapped by nullSafe().
    builder.add(SummaryTagApiEntity.Type::class.java, EnumAdapter(SummaryTagApiEntity.Type::class.java, true).nullSafe())
    EnumAdapter(Gender::class.java, false)
    builder.add(Gender::class.java, EnumAdapter(Gender::class.java, true).nullSafe())
    EnumAdapter(ProjectWantedProfileItem::class.java, false)
    builder.add(ProjectWantedProfileItem::class.java, EnumAdapter(ProjectWantedProfileItem::class.java, true).nullSafe())
    builder.add(AdapterFactory(1))
    builder.add(AdapterFactory(2))
    builder.add(AdapterFactory(0))
    builder.add(MessageState::class.java, MessageStateAdapter().nullSafe())
    return JsonMapper(builder)
  }

  /**
   * The three interceptors are added in list order: client info first, then authentication from
   * the AccountProvider, then response handling. Reordering this list changes the order in which
   * they see each request.
   */
  private fun httpClient(): HttpClient {
    val interceptors = listOf<RequestInterceptor>(
      ClientInfoInterceptor(component.createDebugOverrides(), AppDispatchers(0)),
      AuthInterceptor(component.accountProviderProvider.get() as AccountProvider),
      ResponseInterceptor()
    )
    val builder = HttpClientBuilder()
    builder.interceptors.addAll(interceptors)
    return HttpClient(builder)
  }

  /**
   * Builds a worker factory keyed by worker class, initializes WorkScheduler with it, then returns
   * the scheduler instance typed as Any. initialize runs on every get() for this case, and it must
   * come before getInstance.
   */
  private fun workManager(): Any {
    val context: Context = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(context)
    val notificationProvider = component.notificationWorkerFactoryProvider
    val deviceInfoProvider = component.deviceInfoWorkerFactoryProvider
    val pushPreferenceProvider = component.pushPreferenceWorkerFactoryProvider
    // Key/value pairs laid out flat: each worker class is followed by its provider. Five pairs
    // give ten elements, matching the count of 5 passed to MapFactory.create.
    val entries = arrayOf<Any?>(
      BuildNotificationWorker::class.java, notificationProvider,
      RegisterDeviceInfoWorker::class.java, deviceInfoProvider,
      UpdatePushPreferenceIsEnabledWorker::class.java, pushPreferenceProvider,
      TreasureDataPeriodicWorker::class.java, Provider { TreasureDataWorkerFactory(TreasureDataUploader()) },
      RecommendProjectWorker::class.java,
      Provider { RecommendProjectWorkerFactory(TrackRecommendationUseCase(component.firebaseApiProvider.get() as VisitApi)) }
    )
    // Only the three providers taken from the component are checked for null. The other two are
    // inline Provider lambdas and cannot be null.
    EntryChecks.checkEntryNotNull(BuildNotificationWorker::class.java, notificationProvider)
    EntryChecks.checkEntryNotNull(RegisterDeviceInfoWorker::class.java, deviceInfoProvider)
    EntryChecks.checkEntryNotNull(UpdatePushPreferenceIsEnabledWorker::class.java, pushPreferenceProvider)
    val workerFactory = AppWorkerFactory(MapFactory.create(5, entries, null))
    val configBuilder = TaggedDelegate(14)
    configBuilder.workerFactory = workerFactory
    WorkScheduler.initialize(context.applicationContext, WorkConfiguration(configBuilder))
    return WorkScheduler.getInstance(context.applicationContext)
  }

  /**
   * Assembles the notification worker factory from about a dozen collaborators.
   * notificationHelperProvider.get() is called three times and createVisitSharedSource() twice, so
   * whether those inputs share an instance depends on how the component backs them.
   */
  private fun notificationWorkerFactory(): NotificationWorkerFactory {
    val moshi = component.moshiProvider.get() as JsonMapper
    val tokenSource = PushTokenSource(component.firebaseMessagingProvider.get() as FirebaseMessaging)
    val visitApi = component.firebaseApiProvider.get() as VisitApi
    val database = component.visitDatabaseProvider.get() as VisitDatabase
    // The DAO is taken from the database supplied by visitDatabaseProvider and passed through
    // AppUtils.checkNotNull before VisitUpdater receives it.
    val sectionDao: SectionId = database.sectionIds()
    AppUtils.checkNotNull(sectionDao)
    val visitUpdater = VisitUpdater(visitApi, sectionDao)
    val settingSource = PushSettingsSource(component.createVisitSharedSource())
    val dataStoreSource = PushDataStore(
      component.firebaseApiProvider.get() as VisitApi,
      component.createVisitSharedSource(),
      NotificationStatus(component.notificationHelperProvider.get() as NotificationHelper),
      component.visitDatabaseProvider.get() as VisitDatabase
    )
    val notificationStatus = NotificationStatus(component.notificationHelperProvider.get() as NotificationHelper)
    val notificationHelper = component.notificationHelperProvider.get() as NotificationHelper
    val applicationScope = ApplicationScope(0)
    val visitStateUpdater = VisitStateUpdater(component.createVisitDataStore())
    val sharedModule = component.visitSharedModuleProvider.get() as SharedModule
    return NotificationWorkerFactory(
      moshi,
      tokenSource,
      visitUpdater,
      settingSource,
      dataStoreSource,
      notificationStatus,
      notificationHelper,
      applicationScope,
      visitStateUpdater,
      SharedGraphSource(sharedModule.graph, 0)
    )
  }

  /**
   * The lookup of the messaging instance for the default FirebaseApp runs while holding a lock on
   * FirebaseMessaging's class. FirebaseApp.getInstance() throws IllegalStateException if the
   * default app has not been initialized yet.
   */
  private fun firebaseMessaging(): FirebaseMessaging {
    return synchronized(FirebaseMessaging::class.java) {
      FirebaseMessaging.getInstance(FirebaseApp.getInstance())
    }
  }

  /**
   * The database file name is fixed, so changing it opens a different, empty database file. The
   * two builder flags set below govern how a version mismatch is handled.
   */
  private fun visitDatabase(): VisitDatabase {
    val context: Context = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(context)
    val applicationContext = context.applicationContext
    val builder: DatabaseBuilder =
      DatabaseFactory.databaseBuilder(applicationContext, VisitDatabase::class.java, "visit_db")
    builder.requireMigration = false
    builder.allowDestructiveOnDowngrade = true
    return builder.build() as VisitDatabase
  }

  private fun notificationHelper(): NotificationHelper {
    val context: Context = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(context)
    val applicationContext = context.applicationContext
    return NotificationHelper(applicationContext)
  }

  /**
   * Sets the global DebugSettings.enabled to false on every call, before the SharedModule is
   * built. Its five inputs each come from their own provider.
   */
  private fun visitSharedModule(): SharedModule {
    val platform = component.platformProvider.get() as Platform
    val config = component.configProvider.get() as Config
    val stateProvider = component.stateProviderProvider.get() as StateProvider
    val featureFlag = component.featureFlagProvider.get() as FeatureFlag
    val analytics = component.analyticsProvider.get() as Analytics
    DebugSettings.enabled = false
    return SharedModule(platform, config, stateProvider, featureFlag, analytics)
  }

  private fun platform(): Platform {
    val context: Context = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(context)
    return Platform(context.applicationContext)
  }

  /**
   * createDebugOverrides() is invoked, but only the fixed base URL reaches the Config.
   */
  private fun config(): Config {
    component.createDebugOverrides()
    return Config("https://www.service.example")
  }

  /**
   * Combines the account, debug-override and country inputs with a new AppDispatchers.
   */
  private fun stateProvider(): StateProvider {
    return StateProvider(
      component.accountProviderProvider.get() as AccountProvider,
      component.createDebugOverrides(),
      AppDispatchers(0),
      component.countryProviderProvider.get() as CountryProvider
    )
  }

  private fun deviceInfoWorkerFactory(): DeviceInfoWorkerFactory {
    val visitApi = component.firebaseApiProvider.get() as VisitApi
    val overrides: IntPool = component.createDebugOverrides()
    return DeviceInfoWorkerFactory(
      visitApi,
      overrides,
      PushTokenSource(component.firebaseMessagingProvider.get() as FirebaseMessaging)
    )
  }

  private fun pushPreferenceWorkerFactory(): PushPreferenceWorkerFactory {
    return PushPreferenceWorkerFactory(
      PushPreferenceSource(component.firebaseApiProvider.get() as VisitApi, component.createVisitSharedSource()),
      component.accountProviderProvider.get() as AccountProvider
    )
  }

  /**
   * Returns the service held by the SharedModule's graph, so it depends on
   * visitSharedModuleProvider having built that module. The value is passed through
   * AppUtils.checkNotNull before it is returned.
   */
  private fun sharedService(): SharedService {
    val sharedModule = component.visitSharedModuleProvider.get() as SharedModule
    val value: SharedService = sharedModule.graph.service
    AppUtils.checkNotNull(value)
    return value
  }

  private fun regionResolver(): RegionResolver {
    val countryProvider = component.countryProviderProvider.get() as CountryProvider
    val overrides: IntPool = component.createDebugOverrides()
    val accountProvider = component.accountProviderProvider.get() as AccountProvider
    return RegionResolver(countryProvider, overrides, accountProvider)
  }

  /**
   * Gets the remote-config instance for the "firebase" namespace. It loads defaults from a bundled
   * XML resource into a string map and stores them as default configs. It then applies fetch
   * settings through a task. Parse and JSON errors are logged, not thrown, so the instance is
   * still returned, possibly without defaults.
   */
  private fun remoteConfig(): RemoteConfig {
    val remoteConfig: RemoteConfig =
      FirebaseApp.getInstance().get(RemoteConfigRegistry::class.java).forNamespace("firebase")
    val context = remoteConfig.context
    val defaults = HashMap<String, String>()
    // Read the key/value entries of the bundled defaults XML.
    try {
      val resources: Resources? = context.resources
      if (resources == null) {
        Log.e(
          "FirebaseRemoteConfig",
          "Could not find the resources of the current context while trying to set defaults from an XML."
        )
      } else {
        // The integer is a compiled XML resource id passed to getXml.
        val xml: XmlPullParser = resources.getXml(2132279296)
        var eventType = xml.eventType
        var tagName: String? = null
        var key: String? = null
        var value: String? = null
        while (eventType != XmlPullParser.END_DOCUMENT) {
          if (eventType == XmlPullParser.START_TAG) {
            tagName = xml.name
          } else if (eventType == XmlPullParser.END_TAG) {
            // An entry is stored only when both its key and its value text were seen. For example,
            // <entry><key>a</key><value>b</value></entry> gives defaults["a"] = "b". An entry
            // missing either part logs a warning and is dropped.
            if (xml.name == "entry") {
              if (key != null && value != null) {
                defaults[key] = value
              } else {
                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.")
              }
              // Clearing both values stops a half-filled entry from carrying its key or value into
              // the next entry.
              key = null
              value = null
            }
            // tagName is cleared at every closing tag, so text between tags, such as indentation
            // after </key>, is not taken as a key or value.
            tagName = null
          } else if (eventType == XmlPullParser.TEXT && tagName != null) {
            when (tagName) {
              "key" -> key = xml.text
              "value" -> value = xml.text
              else -> Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.")
            }
          }
          eventType = xml.next()
        }
      }
    } catch (e: XmlPullParserException) {
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
    } catch (e: IOException) {
      Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
    }
    // The defaults map becomes a JSONObject inside ConfigValues. If that fails, the error is
    // logged and defaultsConfig stays null, so no defaults are stored.
    val defaultsConfig: ConfigValues? = try {
      val configBuilder = ConfigValues.newBuilder()
      configBuilder.configs = JSONObject(defaults)
      configBuilder.build()
    } catch (e: JSONException) {
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
      TaskUtils.forResult(null)
      null
    }
    if (defaultsConfig != null) {
      // The defaults are stored through defaultConfigs.put(). The follow-up listener runs through
      // continueOnSuccess on DirectExecutor.INSTANCE.
      remoteConfig.defaultConfigs.put(defaultsConfig).continueOnSuccess(DirectExecutor.INSTANCE, TaskListener(24))
    }
    val settingsBuilder = RemoteConfigSettings()
    settingsBuilder.fetchTimeoutInSeconds = 60L
    settingsBuilder.minimumFetchIntervalInSeconds = ConfigDefaults.MINIMUM_FETCH_INTERVAL
    if (3600L < 0L) {
      throw IllegalArgumentException(
        FieldPaths.format(
          3600L,
          "Minimum interval between fetches has to be a non-negative number. ",
          " is an invalid argument"
        )
      )
    }
    // The values copied into settings are these later ones: a minimum fetch interval of 3600
    // seconds and a fetch timeout of 2 seconds. They replace the 60 seconds and
    // ConfigDefaults.MINIMUM_FETCH_INTERVAL set above.
    settingsBuilder.minimumFetchIntervalInSeconds = 3600L
    settingsBuilder.fetchTimeoutInSeconds = 2L
    // The builder's values are copied into a fresh RemoteConfigSettings. A SettingsTask carrying
    // them is handed to TaskUtils.call with remoteConfig's executor, and the instance is returned
    // right after that.
    val settings = RemoteConfigSettings()
    settings.fetchTimeoutInSeconds = settingsBuilder.fetchTimeoutInSeconds
    settings.minimumFetchIntervalInSeconds = settingsBuilder.minimumFetchIntervalInSeconds
    val settingsTask = SettingsTask(remoteConfig, 6, settings)
    TaskUtils.call(remoteConfig.executor, settingsTask)
    return remoteConfig
  }

  /**
   * Builds the accounts service the same way as visitApi(), with its own mapper and base URL. It
   * reuses the same httpClientProvider, so its calls pass through the same interceptors.
   */
  private fun accountsApi(): AccountsApi {
    component.createDebugOverrides()
    val moshi = component.accountsMoshiProvider.get() as JsonMapper
    val client = component.httpClientProvider.get() as HttpClient
    val builder = ServiceBuilder(10)
    builder.client = client
    builder.addCallAdapterFactory(CallAdapterFactory(1))
    builder.addConverterFactory(JsonConverterFactory(moshi))
    builder.baseUrl("https://accounts.service.example")
    return builder.build().create(AccountsApi::class.java) as AccountsApi
  }

  /**
   * The accounts mapper registers only two AdapterFactory instances, none of the main mapper's
   * Date, enum or EpochMillis adapters.
   */
  private fun accountsMoshi(): JsonMapper {
    val builder = JsonMapperBuilder(1)
    builder.add(AdapterFactory(10))
    builder.add(AdapterFactory(9))
    return JsonMapper(builder)
  }

  private fun reviewClient(): ReviewClient {
    val context: Context = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(context)
    val applicationContext = context.applicationContext
    // Takes the application context of the application context, and falls back to the first one if
    // that is null.
    val baseContext: Context = applicationContext.applicationContext ?: applicationContext
    return ReviewClient(ReviewService(baseContext))
  }

  /**
   * Token data lives in its own private preference file with a fixed name, apart from the file
   * named by preferenceNameProvider.
   */
  private fun tokenPreferences(): SharedPreferences {
    val context: Context = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(context)
    return context.getSharedPreferences("li_token_preference", 0)
  }

  /**
   * Sets the global AuthDebug.enabled to false on every call. It builds an AccountStore over the
   * system AccountManager, whose context comes from ContextProviders. Platform and StateProvider
   * come from the same providers that visitSharedModule() uses.
   */
  private fun accountsModule(): AccountsModule {
    val platform = component.platformProvider.get() as Platform
    val config = component.accountsConfigProvider.get() as AccountsConfig
    val stateProvider = component.stateProviderProvider.get() as StateProvider
    val application: Application = ContextUtils.getApplication(component.contextModule.context)
    AppUtils.checkNotNull(application)
    val manager: AccountManager = AccountManager.get(ContextProviders.provideContext(component.contextModule))
    val accountStore = AccountStore(application, 9, manager)
    AuthDebug.enabled = false
    return AccountsModule(platform, config, stateProvider, accountStore)
  }

  /**
   * As with config(), createDebugOverrides() is called, but only the fixed accounts base URL
   * reaches AccountsConfig.
   */
  private fun accountsConfig(): AccountsConfig {
    component.createDebugOverrides()
    return AccountsConfig("https://accounts.service.example")
  }
}
