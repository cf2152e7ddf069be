package app.store

/** A change of SceneState. */
sealed interface SceneMutation
