/*
 * The mutation that replaces the list of name suggestions.
 */
package app.store

data class SetSuggestions(val value: List<SceneSuggestion>) : SceneMutation
