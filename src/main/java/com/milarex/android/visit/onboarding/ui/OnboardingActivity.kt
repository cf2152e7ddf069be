package com.milarex.android.visit.onboarding.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.milarex.android.visit.onboarding.R
import di.OnboardingStepInjector

/**
 * The host of the sign-in and onboarding screens (the onboarding navigation graph); the start
 * route of a signed-out user opens it, and the graph's main-activity destination leaves it. Its
 * activity component (Hilt's entry point) serves the injected onboarding fragments.
 */
class OnboardingActivity : AppCompatActivity(R.layout.activity_onboarding), Ue.b_2 {
    private val componentManager by lazy { Se.b_2(this) }

    override fun e(): Any = componentManager.e()

    override fun onCreate(savedInstanceState: Bundle?) {
        supportFragmentManager.registerFragmentLifecycleCallbacks(OnboardingStepInjector, true)
        super.onCreate(savedInstanceState)
    }
}
