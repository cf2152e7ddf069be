/*
 * Emitted for ChangeEndDate with the new end date, possibly null.
 */
package app.settings

import java.time.LocalDate

data class SettingsEndDateChanged(val value: LocalDate?) : SettingsMutation
