package app.entity

/** The company block of the project screen, as its clicks pass it. */
typealias CompanyEntity = projectentities.ProjectDetail
