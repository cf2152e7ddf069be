package auth

import android.content.SharedPreferences

/** Where a sign-in provider's access token and its expiry are kept. */
class TokenStore(@JvmField val preferences: SharedPreferences)
