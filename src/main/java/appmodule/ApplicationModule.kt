package appmodule

/**
 * Dagger module instance passed to AppComponent: the application's own bindings, the singletons
 * built from the Application. Its provisions are inlined into SwitchingProvider, so the instance
 * carries no state.
 */
class ApplicationModule
