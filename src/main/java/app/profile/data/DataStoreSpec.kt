package app.profile.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's preferences store. */
typealias DataStoreSpec = DataStore<Preferences>
