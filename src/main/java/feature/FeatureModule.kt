package feature

/**
 * Dagger module instance passed to AppComponent: the bindings of one feature area. Its provisions
 * are inlined into SwitchingProvider, so the instance carries no state.
 */
class FeatureModule
