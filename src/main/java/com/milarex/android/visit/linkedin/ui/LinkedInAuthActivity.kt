package com.milarex.android.visit.linkedin.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.milarex.android.visit.account.provider.AuthProvider
import signin.ProviderSignIn

/**
 * The screen that signs in with LinkedIn for the caller and finishes with the result ("result"),
 * or cancelled when the user gives up.
 */
class LinkedInAuthActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProviderSignIn(AuthProvider.LINKED_IN).signIn()?.let { setResult(RESULT_OK, Intent().putExtra("result", it)) }
        finish()
    }
}
