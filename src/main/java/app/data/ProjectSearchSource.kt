package app.data

import app.locale.LanguageProvider

/** Where a project search gets its results and its language. */
class ProjectSearchSource(@JvmField val repository: ProjectSearchRepository, @JvmField val languageProvider: LanguageProvider)
