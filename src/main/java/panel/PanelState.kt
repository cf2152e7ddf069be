package panel

/** The panel's state: its items, or the error of its last load. */
data class PanelState(val items: List<Any>, val error: Throwable?)
