package country

/**
 * The countries the app serves: code is the ISO code that older versions stored, apiCode the code
 * the server uses.
 */
enum class CountryEntry(val code: String, val apiCode: String) {
    JAPAN("JP", "jp"),
    SINGAPORE("SG", "sg"),
    INDONESIA("ID", "id"),
    HONG_KONG("HK", "hk"),
    TAIWAN("TW", "tw"),
    GERMANY("DE", "de"),
    UNITED_STATES("US", "us");

    companion object {
        fun fromApiCode(apiCode: String?): CountryEntry? = entries.firstOrNull { it.apiCode == apiCode }
    }
}
