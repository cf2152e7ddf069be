// Stand-in for a Dagger module of the shared SDK that AppComponent receives as a constructor
// argument; its provisions are inlined into SwitchingProvider, so it carries no state.
package shared

class SharedSettings
