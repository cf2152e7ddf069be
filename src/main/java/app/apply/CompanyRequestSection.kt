package app.apply

/** The merged one-argument callback, under the name the experience picker builds it by. */
typealias CompanyRequestSection = CaptureFunction
