package panel

/** An event the panel shows once. */
interface PanelEvent
