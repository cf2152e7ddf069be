package com.milarex.android.visit.google.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen that signs in with Google for the caller and finishes with the result ("result") or the
 * error ("error"). This build has no Google Sign-In: the sign-in itself is not available here.
 */
class GoogleAuthProviderActivity : AppCompatActivity()
