package app.main

/** The main screen's tab bar: the position of the tab shown. */
data class TabState(val position: Int)
