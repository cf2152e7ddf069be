package user

/** A user's numeric id. */
@JvmInline
value class UserId(val value: Long)
