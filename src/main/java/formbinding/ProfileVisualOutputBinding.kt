package formbinding

/** The visual output editor's view binding, under the name its store-form collectors use. */
typealias ProfileVisualOutputBinding = app.profile.binding.ProfileMitaZaEditBinding
