package viewstate

/** The applied projects list as its controller shows it. */
typealias ProjectsState = appliedstate.AppliedProjectsUiModel
