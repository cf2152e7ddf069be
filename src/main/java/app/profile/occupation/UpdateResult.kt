package app.profile.occupation

/** How saving the chosen occupation type ended. */
sealed class UpdateResult
