package token

/** The authorization token of the app's old sign-in, before the token exchange. */
data class LegacyToken(val value: String)
