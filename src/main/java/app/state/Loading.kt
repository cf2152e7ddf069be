package app.state

/** The loading state; loadable.Loading keeps no earlier value, so none can be passed. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun Loading(previous: Nothing?): loadable.CountryModel<Nothing> = loadable.Loading
