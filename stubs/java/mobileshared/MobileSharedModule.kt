// The shared SDK's accounts module of binding 39 under the name AppComponent casts it to; it is the
// same object SwitchingProvider builds as accountsshared.AccountsModule.
package mobileshared

typealias MobileSharedModule = accountsshared.AccountsModule
