package state

import preference.PreferenceStore

/**
 * The user's country as the shared SDK needs it, read from the app's preference store.
 */
class CountryProvider(@JvmField val preferenceStore: PreferenceStore)
