package company

/** The tabs of a company's page (onboarding's enum). */
typealias CompanyTab = app.ui.CompanyTab
