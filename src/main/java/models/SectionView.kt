package models

/** The view a profile tab section row is bound to. */
typealias SectionView = android.view.View
