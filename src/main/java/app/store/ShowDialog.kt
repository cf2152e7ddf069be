package app.store

/** Shows the dialog that asks whether to leave without saving. */
data object ShowDialog : SceneMutation
