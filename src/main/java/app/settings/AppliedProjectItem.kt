package app.settings

/** A project the user applied to, in the applied projects list. */
typealias AppliedProjectItem = appliedstate.AppliedProjectsUiModel.AppliedProject
