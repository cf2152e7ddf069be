/*
 * Apply error that carries the ApplicationLimitException it was built from as its cause.
 */
package app.apply

import repository.ApplicationLimitException

data class ApplicationLimitExceeded(
    val cause: ApplicationLimitException,
) : ApplyError()
