package app.profile.edit

/** An edit of the experience an item belongs to: UpdateExperience, UpdatePrivacyStatus. */
sealed class ExperienceEdit
