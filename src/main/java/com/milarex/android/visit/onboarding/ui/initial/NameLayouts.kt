package com.milarex.android.visit.onboarding.ui.initial

import com.milarex.android.visit.onboarding.ui.view.EmailSignupNameTextInputLayout
import onboardingview.NameFields

/** The name input's two fields (the view keeps them private and hands them out by getter). */
val EmailSignupNameTextInputLayout.nameFields: NameFields
    get() = getNameFields()
