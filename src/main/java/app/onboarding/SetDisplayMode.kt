/*
 * A state action that carries a new display mode value.
 */
package app.onboarding

data class SetDisplayMode(
    val displayMode: DisplayMode,
) : StateAction()
