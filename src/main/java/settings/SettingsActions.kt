package settings

/** What the user chose on the settings screen; the fragment carries it out. */
enum class SettingsActions {
    Logout,
    PickImage,
    DeleteAccount,
    ChangeLanguage,
    OpenLicenses,
    NotificationSettings,
    ContactSupportCenter,
    ContactYou,
}
