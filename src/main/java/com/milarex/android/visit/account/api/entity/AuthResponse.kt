package com.milarex.android.visit.account.api.entity

/** The accounts server's answer to a sign-in: the access token to use from now on. */
data class AuthResponse(val accessToken: String)
