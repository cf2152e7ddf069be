package app.profile.edit

/** A privacy status picked by the user: SetPrivacyStatusEvent. */
sealed class PrivacyEvent
