package module

/** The shared SDK's module. */
typealias VisitSharedModule = shared.SharedModule
