package oauth

/** What the legacy token is exchanged for: the scope of the new token and the grant it comes by. */
object TokenExchangeDefaults {
    const val scopes: String = "visit"

    val options: Map<String, String> = mapOf("grant_type" to "legacy_token")
}
