package tokenstore

import android.content.SharedPreferences

/**
 * The token preferences file ("li_token_preference"), kept apart from the app's other preferences.
 */
class TokenStore(@JvmField val preferences: SharedPreferences)
