/*
 * Holds the onboarding screen's display flags: text-message visibility, the current DisplayMode
 * such as ContinueAs, and authenticating state; toString labels it State.
 */
package app.onboarding

import app.model.CountryModel

@ConsistentCopyVisibility
internal data class DisplayState internal constructor(
    internal val isTextMessageVisible: Boolean,
    internal val displayMode: DisplayMode,
    internal val authenticatingState: CountryModel<Boolean?>
) {
    override fun toString(): String =
        "State(isTextMessageVisible=$isTextMessageVisible, displayMode=$displayMode, " +
            "authenticatingState=$authenticatingState)"
}
