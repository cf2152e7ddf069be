package panel

/** An update of the panel's state. */
interface PanelUpdate
