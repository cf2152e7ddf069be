package locale

import javax.inject.Inject

/** Gives screens the locales the user reads the app in (see locales.LocaleUtils). */
class LocaleProvider @Inject constructor()
