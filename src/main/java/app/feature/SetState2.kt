/*
 * Action replacing the current state with the given State value.
 */
package app.feature

data class SetState2(val state: State) : Action()
