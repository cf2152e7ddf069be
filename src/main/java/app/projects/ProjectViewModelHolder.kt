package app.projects

/** What a pending list row's tap is handed with. */
interface ProjectViewModelHolder
