package com.milarex.android.visit.onboarding.data

import java.io.Serializable

/**
 * What an external sign-in provider returned: its token and the profile fields it shared (null
 * when the provider did not share them). Passed as a navigation argument, hence Serializable.
 */
data class AuthProviderResult(
    val token: String,
    val gender: String? = null,
    val birthday: String? = null,
    val email: String? = null,
) : Serializable
