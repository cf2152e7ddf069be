package app.membership

/** One of the app's merged one-argument lambdas that MappingFunction hands values to: invoke(value) runs its body. */
typealias CompanyHomeViewModel = (Any?) -> Any?
