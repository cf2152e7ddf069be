package models

/** The view a profile tab entry row is bound to. */
typealias EntryView = android.view.View
