/*
 * Sets up the application process. After Hilt has injected the fields, it runs one-time preference
 * migrations and configures the Frolog tracking client, Firebase Analytics, Crashlytics and
 * Timber. It then starts long-running observers on GlobalScope and schedules a daily analytics
 * upload through WorkManager. onCreate must call onCreateBase first, because super.onCreate inside
 * onCreateApplication is where the Hilt base class injects the lateinit fields that every later
 * step reads. User id and country are pushed into the tracking and crash tools once at startup,
 * and again each time their LiveData changes.
 */
package com.milarex.android.visit

import app.auth.AccountProvider

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import appinfo.VersionInfo

import callbacks.LifecycleCallbacks

import com.google.android.gms.internal.measurement.I1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.AddTrace
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

import composite.TaggedLink

import config.SharedConfig

import constants.Constants

import country.CountryEntry

import dagger.hilt.android.HiltAndroidApp

import errors.ErrorHandler
import errors.ErrorHandlers

import frolog.FrologClient

import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.callback.AppComponent
import com.milarex.android.visit.work.TreasureDataPeriodicWorker
import java.time.Duration
import java.time.LocalDateTime
import app.callback.PostEventObserverJob
import app.callback.ProjectEventObserverJob

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import legacy.LegacyStore

import livedata.mediateLiveData

import logging.TreeWrapper

import pending.PendingJobs

import preferences.PreferenceMigrations

import screen.ScreenViewLogger

import store.CountryStore

import support.CustomerSupportClient

import timber.log.Timber

import tracking.Analytics
import tracking.FrologConfig

import usecase.GetUserCountryUseCase

import java.util.UUID

import javax.inject.Inject

/**
 * This annotation makes Hilt generate Hilt_VisitApplication, the superclass that performs member
 * injection.
 */
@HiltAndroidApp
@OptIn(DelicateCoroutinesApi::class)
class VisitApplication : Hilt_VisitApplication() {

    /**
     * Nullable so the reference can be dropped after the migrations run once in onCreateBase.
     */
    @Inject
    @JvmField
    var preferenceMigrations: PreferenceMigrations? = null

    @Inject
    lateinit var getUserCountryUseCase: GetUserCountryUseCase

    @Inject
    lateinit var accountProvider: AccountProvider

    @Inject
    lateinit var sharedConfig: SharedConfig

    @Inject
    lateinit var constants: Constants

    @Inject
    lateinit var frologClient: FrologClient

    @Inject
    lateinit var postEventObserver: I1_2

    @Inject
    lateinit var projectEventObserverJob: ProjectEventObserverJob

    @Inject
    lateinit var projectEventObserver: TaggedLink

    @Inject
    lateinit var customerSupport: CustomerSupportClient

    @AddTrace(name = "VisitApplication_onCreate")
    override fun onCreate() {
        // Must come first, because injection happens inside it and the launches below read
        // injected fields.
        onCreateBase()
        // GlobalScope coroutines are never cancelled, so these observers live as long as the
        // process.
        GlobalScope.launch { projectEventObserverJob.observe() }
        GlobalScope.launch { PostEventObserverJob(this@VisitApplication, null).observe() }
        scheduleAnalyticsUpload()
        GlobalScope.launch { sharedConfig.observe() }
        // Accessing the property throws if injection has not set it.
        customerSupport
    }

    /** The stored analytics events go up once a day from tomorrow 01:00; a failed upload is retried after an hour. */
    private fun scheduleAnalyticsUpload() {
        // Each cast throws ClassCastException if the application or its component is not of the
        // named type.
        val workManager = ((this as Ue.b_2).e() as AppComponent).binding11Provider.get() as WorkManager
        // The initial delay is the time left until NEXT_RUN_TIME, measured from the moment the
        // request is built.
        val request = PeriodicWorkRequestBuilder<TreasureDataPeriodicWorker>(TreasureDataPeriodicWorker.UPLOAD_INTERVAL)
            .setInitialDelay(Duration.between(LocalDateTime.now(), TreasureDataPeriodicWorker.NEXT_RUN_TIME))
            .setBackoffCriteria(BackoffPolicy.LINEAR, TreasureDataPeriodicWorker.RETRY_INTERVAL)
            .build()
        // KEEP leaves an already enqueued job with this name untouched, so a relaunch does not
        // restart the schedule or drop pending retries.
        workManager.enqueueUniquePeriodicWork("TreasureDataPeriodicWorker", ExistingPeriodicWorkPolicy.KEEP, request)
    }

    @AddTrace(name = "BaseApplication_onCreate")
    private fun onCreateBase() {
        // The returned instance is discarded; the call only obtains the Performance Monitoring
        // singleton before the rest of startup.
        FirebasePerformance.getInstance()
        onCreateApplication()

        val migrations = preferenceMigrations
        if (migrations != null) {
            for (migration in migrations.migrations) {
                // Type 0 is the country migration, and every other type is treated as the legacy
                // authorization migration; a source of the wrong class throws ClassCastException.
                when (migration.type) {
                    // Moves the stored country code into the country store.
                    0 -> {
                        val preferences = migration.preferences
                        val countryCode = preferences.getString("country", null)
                        if (countryCode != null) {
                            preferences.edit().remove("country").apply()
                            // The stored key has already been removed, even when the code is empty
                            // or matches no CountryEntry, so a value such as "zz" with no entry is
                            // discarded without being moved.
                            val country = if (!TextUtils.isEmpty(countryCode)) {
                                CountryEntry.entries.firstOrNull { it.code == countryCode }
                            } else {
                                null
                            }
                            if (country != null) {
                                (migration.source as CountryStore).country.set(CountryApiEntity(country.apiCode))
                            }
                        }
                    }
                    // Moves the authorization data out of the legacy store.
                    else -> {
                        val legacyStore = migration.source as LegacyStore
                        val authorizationToken = legacyStore.get("authorizationToken")
                        // A non-numeric id such as "abc" becomes null, which leaves the legacy
                        // entries in place and migrates nothing.
                        val userId = legacyStore.get("userId")?.toLongOrNull()
                        val authenticationType = legacyStore.get("authenticationType")
                        if (authorizationToken != null && userId != null) {
                            val editor = migration.preferences.edit()
                            editor.putString("authorizationToken", authorizationToken)
                            editor.putLong("userId", userId)
                            if (authenticationType != null) {
                                editor.putString("authenticationType", authenticationType)
                            }
                            // commit writes synchronously, so the legacy entries are removed only
                            // after the write call has returned.
                            editor.commit()
                            legacyStore.remove("authorizationToken")
                            legacyStore.remove("userId")
                            legacyStore.remove("authenticationType")
                        }
                    }
                }
            }
        }
        // Clearing the field means the migrations cannot be run from it a second time.
        preferenceMigrations = null

        val client = frologClient
        val appId = constants.frologAppId
        val userId = accountProvider.userId
        val country = getUserCountryUseCase().map { it?.code }
        FrologConfig.client = client
        FrologConfig.appId = appId
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // A null versionName is recorded as an empty string, and longVersionCode carries the full
        // 64-bit version code.
        FrologConfig.appVersion = VersionInfo(packageInfo.versionName ?: "", packageInfo.longVersionCode)
        val sharedPreferences = getSharedPreferences("td_sdk_info", MODE_PRIVATE)
        // The device id is generated once and kept in td_sdk_info, so it stays the same across
        // launches until app data is cleared.
        var uuid = sharedPreferences.getString("uuid", null)
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            sharedPreferences.edit().putString("uuid", uuid).apply()
        }
        FrologConfig.deviceId = uuid
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        processLifecycleOwner.lifecycle.addObserver(FrologConfig.lifecycleObserver)
        // Seeds the config with the current values; observeForever then keeps them in step, with
        // no lifecycle owner, for the rest of the process.
        FrologConfig.userId = userId.value
        FrologConfig.countryCode = country.value
        userId.observeForever { FrologConfig.userId = it }
        country.observeForever { FrologConfig.countryCode = it }
        registerActivityLifecycleCallbacks(FrologConfig.activityCallbacks)
        PendingJobs.jobs.add(FrologConfig)

        val analyticsUserId = accountProvider.userId
        Analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        registerActivityLifecycleCallbacks(LifecycleCallbacks(ScreenViewLogger(Analytics.firebaseAnalytics)))
        Analytics.firebaseAnalytics.setUserId(analyticsUserId.value?.toString())
        // Because this is observed through the process lifecycle, changes reach Firebase only
        // while the app is at least started, and the latest value is delivered when it next
        // starts.
        analyticsUserId.observe(processLifecycleOwner) { id ->
            Analytics.firebaseAnalytics.setUserId(id?.toString())
        }
        PendingJobs.jobs.add(Analytics)

        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
        // Crashlytics is given an empty string when no user is signed in.
        crashlytics.setUserId(accountProvider.currentUserId()?.toString() ?: "")
        accountProvider.userId.observe(processLifecycleOwner) { id ->
            crashlytics.setUserId(id?.toString() ?: "")
        }
        // The tree is planted before the error handler is set, so errors the handler logs through
        // Timber.e reach it.
        Timber.plant(TreeWrapper(crashlytics))

        ErrorHandlers.handler = ErrorHandler { throwable -> Timber.e(throwable) }

        // distinctUntilChanged drops repeated equal ids, so shared config is cleared only when the
        // user id differs from the last one delivered.
        mediateLiveData(accountProvider.userId.distinctUntilChanged()).observe(processLifecycleOwner) {
            sharedConfig.clear()
        }
    }

    @AddTrace(name = "DaggerApplication_onCreate")
    private fun onCreateApplication() {
        // In the Hilt-generated superclass, this call performs field injection.
        super.onCreate()
    }
}
