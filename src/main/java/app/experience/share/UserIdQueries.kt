package app.experience.share

import apiclient.UserIdRequest

/** The request that reloads the user's profile once a form is saved. */
interface UserIdQueries {
    fun userRequest(userId: String): UserIdRequest

    fun userIdRequest(userId: String): UserIdRequest
}
