package app.projects

/** What a project search covers: one company's projects, or every project of the given companies. */
sealed interface ProjectFilter
