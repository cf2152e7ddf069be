/*
 * Carries a whole ListState; ListActionBlock sends it with InitialListState or ErrorState.
 */
package app.feature

data class ReplaceState(val state: ListState) : ListMutation
