package app.data

/** A user tagged in a post, in the order the post lists them. */
typealias PostTaggedUser = app.analytics.events.PostTaggedUserEntity
