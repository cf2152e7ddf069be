package app.profile.edit

/** The experience editor's suggestions, as the suggestion adapters name them. */
typealias CompanySuggestion = edit.CompanySuggestion
typealias SchoolSuggestion = edit.SchoolSuggestion
