package app.feature

/** Loads the impressions again from the first page. */
object ReloadImpressions
