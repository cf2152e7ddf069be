package app.store

import java.time.LocalDate

/**
 * The mutation that sets the edited start date, or clears it when null.
 */
data class UpdateStartDate(val value: LocalDate?) : SceneMutation
