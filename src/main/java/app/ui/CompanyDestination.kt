package app.ui

/** The page of a company, on its first tab when no tab is given. */
typealias CompanyDestination = CompanyPageRequest
