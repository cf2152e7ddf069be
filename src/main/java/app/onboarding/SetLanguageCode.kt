/*
 * Email-flow action carrying a language code string for the user.
 */
package app.onboarding

data class SetLanguageCode(val languageCode: String) : EmailAction()
