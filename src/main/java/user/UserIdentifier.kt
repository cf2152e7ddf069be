package user

/** Names a user either by numeric id or by public reference (the name in the profile URL). */
sealed interface UserIdentifier
