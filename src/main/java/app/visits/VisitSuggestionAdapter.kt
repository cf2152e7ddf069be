package app.visits

/** The Adapter of the VisitSuggestion table: its state column's adapter. */
class VisitSuggestionAdapter(@JvmField val stateAdapter: Any)
