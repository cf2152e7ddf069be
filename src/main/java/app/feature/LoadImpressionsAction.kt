package app.feature

/** Loads the first page of impressions (who viewed the profile). */
object LoadImpressions
