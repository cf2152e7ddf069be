/*
 * onCreate gets the component through e(), casts it to AppGraph and passes itself as a
 * VisitApplication. Any other subclass therefore fails with a ClassCastException the first time it
 * starts.
 */
package com.milarex.android.visit

import android.app.Application
import app.callback.AppComponent
import app.callback.AppGraph
import appmodule.ApplicationModule
import context.ContextModule
import core.CoreModule
import events.EventBusModule
import feature.FeatureModule
import network.NetworkModule
import settings.SettingsModule
import shared.SharedAccess
import shared.SharedSettings
import tracking.TrackingModule

/**
 * The generated Hilt base of VisitApplication: it owns the application's component, built on first
 * use, and injects the application's fields in onCreate before the application's own start runs.
 */
abstract class Hilt_VisitApplication : Application(), Ue.b_2 {
    /**
     * The flag is set before injection, so a second onCreate call on the same instance skips
     * injection.
     */
    private var injected = false

    /**
     * Nothing is built until e() is first called. ContextModule receives this application, and
     * every module instance is created new for this component.
     */
    private val component: AppComponent by lazy {
        AppComponent(
            ApplicationModule(),
            CoreModule(),
            SettingsModule(),
            ContextModule(this),
            FeatureModule(),
            EventBusModule(),
            TrackingModule(),
            FeatureModule(),
            EventBusModule(),
            ApplicationModule(),
            SharedSettings(),
            SharedSettings(),
            SharedAccess(),
            NetworkModule(),
            ApplicationModule(),
            SharedAccess(),
            FeatureModule(),
        )
    }

    /**
     * Returns the lazily built component; every call gives the same instance.
     */
    override fun e(): Any = component

    override fun onCreate() {
        if (!injected) {
            injected = true
            (e() as AppGraph).injectVisitApplication(this as VisitApplication)
        }
        super.onCreate()
    }
}
