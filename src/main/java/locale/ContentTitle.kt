package locale

/** The language the discover sections were fetched in. */
typealias ContentTitle = app.locale.LanguageCode
