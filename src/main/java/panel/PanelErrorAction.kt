package panel

/** The panel's load failed. */
data class PanelErrorAction(val error: Throwable)
