package settings

/** A settings change failed for a reason the screen doesn't name. */
class UnexpectedError : SettingsError()
