/*
 * The mutation that puts the picked suggestion in as the name.
 */
package app.store

data class SelectSuggestion(val selection: SceneSuggestion) : SceneMutation
