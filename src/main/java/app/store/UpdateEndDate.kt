/*
 * The mutation that sets the edited end date, or clears it when null.
 */
package app.store

import java.time.LocalDate

data class UpdateEndDate(val value: LocalDate?) : SceneMutation
