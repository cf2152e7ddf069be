package tracking

/**
 * Dagger module instance passed to AppComponent: analytics and event tracking. Its provisions are
 * inlined into SwitchingProvider, so the instance carries no state.
 */
class TrackingModule
