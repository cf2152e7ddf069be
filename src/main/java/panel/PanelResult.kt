package panel

/** A result of the panel's actions. */
interface PanelResult
