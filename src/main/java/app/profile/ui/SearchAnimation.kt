package app.profile.ui

/** The search mode's animation state (SearchModeTransition's search). */
typealias SearchAnimation = SearchModeSearch

/** The suggest mode's animation state (SearchModeTransition's suggest). */
typealias SuggestAnimation = SearchModeSuggest
