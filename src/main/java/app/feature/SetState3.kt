/*
 * PageAction carrying a BaseResultState; toString prints the name SetState.
 */
package app.feature

internal data class SetState3(val state: BaseResultState) : PageAction() {
    override fun toString(): String = "SetState(state=$state)"
}
