package navigation

/** The tab a company's page opens on. */
typealias CompanyTab = app.ui.CompanyTab
