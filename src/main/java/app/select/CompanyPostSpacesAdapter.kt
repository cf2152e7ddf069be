package app.select

/** The merged callback, under the name the experience picker's list builds it by (kind 28). */
typealias CompanyPostSpacesAdapter = app.visit.actions.MultiActionFunction
