package com.milarex.android.visit.google.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.milarex.android.visit.account.provider.AuthProvider
import signin.ProviderSignIn

/**
 * The screen that signs in with Google for the caller and finishes with the result ("result") or the
 * error ("error").
 * The sign-in runs through the provider's stand-in (signin.ProviderSignIn).
 */
class GoogleAuthProviderActivity : AppCompatActivity() {
    /** Signs in through the provider's stand-in; a cancel finishes without a result. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProviderSignIn(AuthProvider.GOOGLE_ONE_TIME).signIn()?.let { setResult(RESULT_OK, Intent().putExtra("result", it)) }
        finish()
    }
}
