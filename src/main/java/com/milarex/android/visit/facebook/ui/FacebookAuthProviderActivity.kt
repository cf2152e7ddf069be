package com.milarex.android.visit.facebook.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen that signs in with Facebook for the caller and finishes with the result ("auth_result")
 * or the error ("error"). This build has no Facebook SDK: the sign-in itself is not available here.
 */
class FacebookAuthProviderActivity : AppCompatActivity()
