package model

/** The loading state of any value; the same type as loadable.CountryModel. */
typealias CountryModel = loadable.CountryModel<*>
