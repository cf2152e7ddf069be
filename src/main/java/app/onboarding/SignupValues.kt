package app.onboarding

import loadable.CountryModel

/** The loaded value, null while unset, loading or failed. */
internal val <T> CountryModel<T>.value: T?
    get() = value()
