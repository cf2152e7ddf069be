package Bb

import app.connections.MultiActionCallback

/**
 * A (fragment, kind, navigator) callback of the profile tab, run by the merged callbacks of
 * app.connections.MultiActionCallback (kind 26 opens the other external links).
 */
class FragmentNavigatorCallback(
    private val fragment: Any,
    private val kind: Int,
    private val navigator: Any,
) : () -> Unit {
    override fun invoke() {
        MultiActionCallback(fragment, kind, navigator).invoke()
    }
}
