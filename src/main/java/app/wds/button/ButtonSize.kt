package app.wds.button

/** The app's buttons name their size ButtonSize; it is the design system's WdsButtonSize. */
typealias ButtonSize = WdsButtonSize
