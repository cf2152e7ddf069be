package epoxymodels

/** The holder of a user's avatar. */
class UserAvatarHolder : ItemHolder()
