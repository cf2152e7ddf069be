/*
 * Emitted for ChangeStartDate with the new start date, possibly null.
 */
package app.settings

import java.time.LocalDate

data class SettingsStartDateChanged(val value: LocalDate?) : SettingsMutation
