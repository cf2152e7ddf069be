package app.state

/** The failed state of [error]; loadable.Failure keeps no earlier value, so none can be passed. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun Failure(error: Throwable, previous: Nothing?): loadable.CountryModel<Nothing> = loadable.Failure(error)
