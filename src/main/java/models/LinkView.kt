package models

/** The view a profile tab link card is bound to. */
typealias LinkView = android.view.View
