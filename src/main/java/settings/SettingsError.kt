package settings

/** Why a settings change failed. */
typealias SettingsError = app.country.ErrorResult
