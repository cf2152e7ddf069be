package app.data

import app.analytics.events.ImageInfo
import app.analytics.events.UserId

/** A row of the User table. */
data class User(val userId: UserId, val name: String, val position: String?, val avatar: ImageInfo?, val introduction: String?)
