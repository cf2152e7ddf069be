package profilestate

/** Why the profile tab could not be loaded. */
sealed class ProfileTabError
