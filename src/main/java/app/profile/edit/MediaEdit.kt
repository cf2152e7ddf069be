package app.profile.edit

/** An edit of the profile's images: SetAvatarUrl, SetCoverImageUrl. */
sealed class MediaEdit
