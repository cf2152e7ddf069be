/*
 * The onboarding occupation list and a running-request flag, empty by default.
 */
package occupationui

data class OccupationSelectionState(val occupations: List<OccupationChoice> = emptyList(), val isLoading: Boolean = false)
