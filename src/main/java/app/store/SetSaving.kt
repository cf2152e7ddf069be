/*
 * The mutation that turns the saving flag on or off.
 */
package app.store

data class SetSaving(val value: Boolean) : SceneMutation
