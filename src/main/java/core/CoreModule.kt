package core

/**
 * Dagger module instance passed to AppComponent: the bindings every feature shares: preferences,
 * JSON, HTTP and the API services. Its provisions are inlined into SwitchingProvider, so the
 * instance carries no state.
 */
class CoreModule
