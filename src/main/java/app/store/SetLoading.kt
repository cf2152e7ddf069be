/*
 * The mutation that turns the loading indicator on or off.
 */
package app.store

data class SetLoading(val value: Boolean) : SceneMutation
