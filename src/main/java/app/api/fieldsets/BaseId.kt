package app.api.fieldsets

/** The id a company page is opened with. */
typealias BaseId = app.analytics.events.CompanyId
