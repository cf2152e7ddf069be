package shared

/**
 * The shared click listener whose kind picks the click site; any kind past 27 (the scout status
 * dropdown uses 28) opens the scout status picker for its ProfileScoutStatusDropdownView.
 */
typealias ViewClickListener = gallery.DispatchingClickListener
