package app.country

/** A change the user asks the settings screen to make to the country (UpdateUserCountry). */
abstract class CountryUpdate
