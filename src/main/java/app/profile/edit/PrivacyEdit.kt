package app.profile.edit

/** An edit of a privacy setting: SetPrivacyStatus2. */
sealed class PrivacyEdit
