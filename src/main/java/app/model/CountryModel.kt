package app.model

/** The same type as loadable.CountryModel. */
typealias CountryModel<T> = loadable.CountryModel<T>
