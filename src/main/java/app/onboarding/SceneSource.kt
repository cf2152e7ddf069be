package app.onboarding

/** What the scene editor opens: the entry with [entryId], or a new entry when it is null. */
data class SceneSource(val entryId: String?)
