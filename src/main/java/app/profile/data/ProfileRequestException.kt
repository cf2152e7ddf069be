/*
 * An error whose cause is typed to be a NetworkException.
 */
package app.profile.data

import network.NetworkException

class ProfileRequestException(
        message: String,
        cause: NetworkException,
    ) : Throwable(message, cause)
