package settings

/** What the component provides to the settings screen (its customer support client). */
interface SettingsComponent
