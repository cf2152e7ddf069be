package basicinfo

/** Why the basic info could not be loaded. */
sealed class BasicInfoError
