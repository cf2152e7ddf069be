/*
 * The mutation that replaces the edited details, or clears them when null.
 */
package app.store

data class SetDetails(val value: SceneDetails?) : SceneMutation
