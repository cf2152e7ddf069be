package network

/**
 * Dagger module instance passed to AppComponent: the network stack: the HTTP client and its
 * interceptors. Its provisions are inlined into SwitchingProvider, so the instance carries no
 * state.
 */
class NetworkModule
