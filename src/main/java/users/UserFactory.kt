package users

import app.analytics.events.ImageInfo
import app.analytics.events.UserId

/** Builds the model of a User row. */
fun interface UserFactory {
    fun create(userId: UserId, name: String, position: String?, avatar: ImageInfo?, introduction: String?): Any
}
