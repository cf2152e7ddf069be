package avatar

/** A member's avatar image. */
data class AvatarImage(val url: String?)
