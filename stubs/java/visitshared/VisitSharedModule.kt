// The shared SDK module of binding 16 under the name AppComponent casts it to; it is the same
// object SwitchingProvider builds as shared.SharedModule.
package visitshared

typealias VisitSharedModule = shared.SharedModule
