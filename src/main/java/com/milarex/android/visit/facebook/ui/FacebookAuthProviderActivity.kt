package com.milarex.android.visit.facebook.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.milarex.android.visit.account.provider.AuthProvider
import signin.ProviderSignIn

/**
 * The screen that signs in with Facebook for the caller and finishes with the result ("auth_result")
 * or the error ("error").
 * The sign-in runs through the provider's stand-in (signin.ProviderSignIn).
 */
class FacebookAuthProviderActivity : AppCompatActivity() {
    /** Signs in through the provider's stand-in; a cancel finishes without a result. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProviderSignIn(AuthProvider.FACEBOOK).signIn()?.let { setResult(RESULT_OK, Intent().putExtra("auth_result", it)) }
        finish()
    }
}
