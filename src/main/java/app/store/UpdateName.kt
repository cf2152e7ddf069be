package app.store

/** A typed name; it drops the picked suggestion. */
data class UpdateName(val value: String) : SceneMutation
