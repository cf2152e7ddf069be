package account

/**
 * The account provider of binding 5, built from the encrypted and the default preferences: the
 * app's SessionStore.
 */
typealias PreferenceAccountProvider = app.auth.SessionStore
