/*
 * The mutation that sets the edited category, or clears it when null.
 */
package app.store

data class UpdateCategory(val value: String?) : SceneMutation
