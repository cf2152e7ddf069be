package app.membership

/** SqlQuery's slug, candidacy and section binders: DispatchLambda's kinds 16 and 25. */
typealias SlugRowMapper = app.dispatch.DispatchLambda
