package app.post.action

import app.analytics.events.UserEntity

/** A user tagged on a post, read from the same User rows as its writer. */
typealias PostWriter = UserEntity
