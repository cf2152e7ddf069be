package app.state

/** The loaded state; the same type as loadable.CountryEntityModel. */
typealias Loaded<T> = loadable.CountryEntityModel<T>
