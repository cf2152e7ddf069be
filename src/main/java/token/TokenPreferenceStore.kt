package token

/**
 * The store of the access token and the legacy authorization token, read by the legacy-token
 * migration at start.
 */
typealias TokenPreferenceStore = app.auth.SessionStore
