package app.profile.occupation

/** A change to the occupation type screen's state ([State]). */
sealed class StateAction
