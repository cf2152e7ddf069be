package app.util3

/** The company name row's binding (CompanyNameView): the single-view binding holder, its view the name. */
typealias CompanyNameBinding = ReportFormUrlUseCase
