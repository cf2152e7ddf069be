/*
 * Carries a failure's user message; null, sent by DismissMessage, clears it.
 */
package app.settings

import app.ui.UserMessage

data class SettingsMessage(val value: UserMessage?) : SettingsMutation
