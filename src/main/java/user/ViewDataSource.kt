package user

/** The signed-in user the settings screen shows, loaded from the accounts server. */
typealias ViewDataSource = settings.SettingsEventHandlerImpl.User
