/*
 * Builds the per-activity object graph on top of an AppComponent. It hands out providers for four
 * activity-level bindings, a factory keyed by a fixed set of string keys, and the builder Hilt
 * uses for fragment components. It also fills the fields of the splash, maintenance and main
 * activities. Every dependency it does not build itself comes from appComponent's providers. UI
 * helpers such as UpdateController, Toaster and AppRouter are built around the activity this
 * component was created for.
 */
package app.callback

import app.auth.AccountProvider
import android.app.Activity
import anchors.KeyAnchor
import builders.ScopedBuilder
import collect.FrozenMap
import dagger.hilt.android.internal.managers.FragmentComponentManager
import di.FragmentComponentImpl
import components.GeneratedMarker
import composite.ActivityAccountHolder
import composite.TaggedFactory
import core.CoreInjector
import entrypoints.ActivityAccess
import flows.FlowInjector
import forms.FormInjector
import app.util2.AppHelper
import mapbuilders.MapBuilder
import pages.PageInjector
import panels.PanelInjector
import providers.ClassKeyMap
import providers.Memoization
import providers.OnceProvider
import providers.ValueProvider
import screens.ScreenInjector
import sizes.SizeChecks
import tabs.TabInjector
import viewmodels.FactoryEntryPoint
import accounts.AccountsApi
import android.content.SharedPreferences
import api.VisitApi
import app.auth.SessionStore
import com.milarex.android.visit.ui.main.MainActivity
import com.milarex.android.visit.ui.servicemaintenance.ServiceMaintenanceActivity
import com.milarex.android.visit.ui.splash.SplashActivity
import com.milarex.android.visit.appupdate.UpdateController
import config.SharedConfig
import featureflags.FeatureFlags
import linktracking.LinkTracker
import mobilink.Mobilink
import toast.Toaster
import data.MigrateLegacyAccessTokenUseCase
import data.ServiceStatusRepository
import domain.AbTestConfig
import navigation.SplashNavigator
import preference.PreferenceStore
import router.AppRouter
import store.CountryStore
import usecase.GetUserCountryUseCase

/**
 * appComponent supplies every app-wide binding read below. sharedComponent is used only by the
 * ScopedBuilder in viewModelKeysFactory. activity is the host that the UI helpers are built
 * around.
 */
class ActivityComponent(
    @JvmField val appComponent: AppComponent,
    @JvmField val sharedComponent: SharedComponent,
    appHelper: AppHelper,
    @JvmField val activity: Activity
) : ScreenInjector,
    PageInjector,
    PanelInjector,
    FormInjector,
    FlowInjector,
    TabInjector,
    CoreInjector,
    FactoryEntryPoint,
    ActivityAccess,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedMarker {

    @JvmField
    val self = this

    /**
     * injectMainActivity wraps this provider in a Lazy. The navigation controller it yields is
     * therefore the instance this provider keeps.
     */
    @JvmField
    val singleInstanceProvider: ValueProvider

    @JvmField
    val factoryProvider: ActivitySwitchingProvider

    /**
     * Indexes 2 and 3 (this field and syncUseCases) go through Memoization.memoize rather than a
     * hand-built OnceProvider like index 1.
     */
    @JvmField
    val signInUseCase: ValueProvider

    @JvmField
    val syncUseCases: ValueProvider

    init {
        // Binding 1 is created at most once; binding 0 is created on every request.
        val switchingProvider = ActivitySwitchingProvider(appComponent, this, 1, 0)
        val onceProvider = OnceProvider()
        // UNSET marks the cache as empty, so the first get() goes to the delegate instead of
        // returning a held value. Both fields are set before the provider is stored in
        // singleInstanceProvider.
        onceProvider.instance = OnceProvider.UNSET
        onceProvider.delegate = switchingProvider
        singleInstanceProvider = onceProvider
        factoryProvider = ActivitySwitchingProvider(appComponent, this, 0, 0)
        signInUseCase = Memoization.memoize(ActivitySwitchingProvider(appComponent, this, 2, 0))
        syncUseCases = Memoization.memoize(ActivitySwitchingProvider(appComponent, this, 3, 0))
    }

    /**
     * Returns a new TaggedFactory on every call, and the key map is rebuilt each time. All 73
     * string keys map to the same true value, so the map behaves as a set of enabled keys. The
     * factory is tied to appComponent and sharedComponent through a ScopedBuilder.
     */
    override fun viewModelKeysFactory(): TaggedFactory {
        // The builder is sized for exactly the puts below: 6 before the anchor line and 67 after
        // it, 73 in all. Adding or removing a key means changing this count in both places.
        SizeChecks.checkNonNegative(73, "expectedSize")
        val builder = MapBuilder(73)
        // One value is shared by every entry; no key is ever put with false.
        val enabled: Boolean = true
        builder.put("oc.h", enabled)
        builder.put("Nc.m", enabled)
        builder.put("nc.p", enabled)
        builder.put("bb.b", enabled)
        builder.put("nc.B", enabled)
        builder.put("Pc.o", enabled)
        val anchor = KeyAnchor.anchor
        builder.put("r9.A", enabled)
        builder.put("s9.i", enabled)
        builder.put("Vc.d", enabled)
        builder.put("t9.l", enabled)
        builder.put("u9.f", enabled)
        builder.put("q9.s", enabled)
        builder.put("Bb.E", enabled)
        builder.put("W9.j", enabled)
        builder.put("X9.i", enabled)
        builder.put("U9.o", enabled)
        builder.put("rb.j", enabled)
        builder.put("eb.o", enabled)
        builder.put("ba.i", enabled)
        builder.put("Yb.r", enabled)
        builder.put("ac.x", enabled)
        builder.put("bc.y", enabled)
        builder.put("Xb.r", enabled)
        builder.put("cc.q", enabled)
        builder.put("dc.U", enabled)
        builder.put("Bc.q", enabled)
        builder.put("ha.l", enabled)
        builder.put("kb.L", enabled)
        builder.put("qa.H", enabled)
        builder.put("mb.k", enabled)
        builder.put("xa.o", enabled)
        builder.put("ob.f", enabled)
        builder.put("kb.N0", enabled)
        builder.put("bd.z", enabled)
        builder.put("Da.k", enabled)
        builder.put("Ka.n", enabled)
        builder.put("Ga.N", enabled)
        builder.put("Ta.n", enabled)
        builder.put("pb.q", enabled)
        builder.put("rb.B", enabled)
        builder.put("jc.i", enabled)
        builder.put("tb.b0", enabled)
        builder.put("nc.P", enabled)
        builder.put("Hb.n", enabled)
        builder.put("Nb.m", enabled)
        builder.put("Ib.f", enabled)
        builder.put("Jb.n", enabled)
        builder.put("Kb.m", enabled)
        builder.put("Mb.n", enabled)
        builder.put("Fb.u", enabled)
        builder.put("Pb.h", enabled)
        builder.put("fc.l", enabled)
        builder.put("gc.l", enabled)
        builder.put("hc.l", enabled)
        builder.put("Rb.p", enabled)
        builder.put("Sb.s", enabled)
        builder.put("ic.h", enabled)
        builder.put("lc.e", enabled)
        builder.put("Tb.i", enabled)
        builder.put("nc.i0", enabled)
        builder.put("Ub.j", enabled)
        builder.put("yb.z", enabled)
        builder.put("Vb.r", enabled)
        builder.put("Wb.o", enabled)
        builder.put("Cc.k", enabled)
        builder.put("Ac.q", enabled)
        builder.put("Ac.P", enabled)
        builder.put("zc.V", enabled)
        builder.put("Gc.Q0", enabled)
        builder.put("Mc.X", enabled)
        builder.put("oc.p", enabled)
        builder.put("rb.p0", enabled)
        builder.put("mc.e", enabled)
        val keys: FrozenMap = builder.build()
        val keyMap = ClassKeyMap(keys)
        val retained = sharedComponent
        val component = this.appComponent
        // sharedComponent reaches the factory only through this builder, alongside appComponent.
        // The 19 here and the 12 below are passed through unchanged.
        val scopedBuilder = ScopedBuilder(component, 19, retained)
        return TaggedFactory(keyMap, 12, scopedBuilder)
    }

    // Hilt's fragment component manager builds a fragment's component through this.
    override fun fragmentComponentBuilder() = FragmentComponentImpl.Builder(this)

    /**
     * Builds a new holder on every call, pairing this component's activity with the account
     * provider from the app graph. The cast throws ClassCastException if that binding yields
     * anything other than an AccountProvider.
     */
    override fun accountHolder(): ActivityAccountHolder {
        val accountProvider = appComponent.accountProvider.get() as AccountProvider
        val activity = this.activity
        return ActivityAccountHolder(activity, accountProvider)
    }

    /**
     * One PreferenceStore instance is given both to the activity and to its SplashNavigator. One
     * VisitApi instance backs both the service-status repository and the A/B-test config.
     */
    override fun injectSplashActivity(activity: SplashActivity) {
        val preferenceStore = appComponent.preferenceStoreProvider.get() as PreferenceStore
        val visitApi = appComponent.firebaseApiProvider.get() as VisitApi
        activity.getUserCountryUseCase =
            GetUserCountryUseCase(CountryStore(appComponent.sharedPreferencesProvider.get() as SharedPreferences))
        activity.serviceStatusRepository = ServiceStatusRepository(visitApi)
        activity.abTestConfig = AbTestConfig(visitApi, appComponent.sharedConfigProvider.get() as SharedConfig)
        // The index-5 provider that gives MainActivity an AccountProvider is read here as a
        // SessionStore. The object it yields must implement both types, or this cast throws.
        activity.migrateLegacyAccessTokenUseCase = MigrateLegacyAccessTokenUseCase(
            appComponent.accountProviderProvider.get() as SessionStore,
            appComponent.binding29Provider.get() as AccountsApi,
        )
        activity.preferenceStore = preferenceStore
        activity.navigator = SplashNavigator(preferenceStore)
    }

    /**
     * Repositories and the router are new on each injection. The router is built on the activity
     * this component was created for, not on the parameter.
     */
    override fun injectServiceMaintenanceActivity(activity: ServiceMaintenanceActivity) {
        activity.preferenceStore = appComponent.preferenceStoreProvider.get() as PreferenceStore
        activity.serviceStatusRepository = ServiceStatusRepository(appComponent.firebaseApiProvider.get() as VisitApi)
        activity.appRouter = AppRouter(this.activity)
    }

    override fun injectMainActivity(activity: MainActivity) {
        activity.accountProvider = appComponent.accountProvider.get() as AccountProvider
        @Suppress("UNCHECKED_CAST")
        activity.lazyNavController = dagger.internal.DoubleCheck.lazy(singleInstanceProvider) as dagger.Lazy<r2.G_2>
        activity.inAppUpdate = UpdateController(this.activity)
        activity.notificationManagerCompat = y1.t_2(this.activity)
        activity.linkTracker = LinkTracker()
        activity.toaster = Toaster(this.activity)
        activity.featureFlag = FeatureFlags(this.activity)
        // accountProvider.get() is called again here rather than reusing the value assigned to
        // activity.accountProvider above.
        activity.mobilink = Mobilink(appComponent.accountProvider.get() as AccountProvider)
    }
}
