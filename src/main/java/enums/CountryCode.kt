package enums

/** ISO 3166-1 alpha-2 country of residence. */
enum class CountryCode {
    JP,
    US,
    GB,
    SG,
}
