package com.milarex.android.visit.linkedin.data

/** A LinkedIn sign-in's access token and how many seconds it is valid for. */
data class LinkedInAccessToken(val accessToken: String, val expiresIn: Long)
