package navigation

import toggle.ToggleCallback

/** Observes a switch and hands each new position to its callback. */
class ToggleObserver(@JvmField val callback: ToggleCallback)
