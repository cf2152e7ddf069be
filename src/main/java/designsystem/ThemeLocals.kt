package designsystem

/** The same object as designsystem.Theme (the theme values in the composition). */
typealias ThemeLocals = Theme
