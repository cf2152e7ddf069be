// Stand-in for the Dagger module through which AppComponent reaches the shared SDK's modules; its
// provisions are inlined into SwitchingProvider, so it carries no state.
package shared

class SharedAccess
