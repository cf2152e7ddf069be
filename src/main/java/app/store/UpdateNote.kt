/*
 * The mutation that sets the edited note text.
 */
package app.store

data class UpdateNote(val value: String) : SceneMutation
