/*
 * The mutation that sets the edited description text.
 */
package app.store

data class UpdateDescription(val value: String) : SceneMutation
