package app.wds.button

/** The fill colour handed to a design-system panel. */
typealias BackgroundColor = ColorHolder
