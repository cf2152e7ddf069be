package app.profile.model

/** How a like or unlike the profile screen sent went. */
sealed interface MutatingStatus

/** The like or unlike [status] names failed, and the profile shows it as it was. */
data class MutatingStatusChanged(val status: LikeChange) : MutatingStatus

/** A like given or taken back. */
sealed interface LikeChange

data object Liked : LikeChange

data object Unliked : LikeChange
