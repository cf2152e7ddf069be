package models

/** The view a profile tab header row is bound to. */
typealias HeaderView = android.view.View
