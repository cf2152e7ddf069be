/*
 * The mutation that records the saved entry's id as the result.
 */
package app.store

data class SetResult(val value: String?) : SceneMutation
