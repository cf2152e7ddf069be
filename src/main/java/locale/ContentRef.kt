package locale

/** The country the discover sections were fetched for. */
typealias ContentRef = app.locale.CountryCode
