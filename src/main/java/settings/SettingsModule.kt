package settings

/**
 * Dagger module instance passed to AppComponent: the app settings and the preference files behind
 * them; its instance is also the lock taken while the encrypted preferences are created. Its
 * provisions are inlined into SwitchingProvider, so the instance carries no state.
 */
class SettingsModule
