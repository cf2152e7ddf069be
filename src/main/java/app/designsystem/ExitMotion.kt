package app.designsystem

/** The easing of elements leaving the screen. */
typealias ExitMotion = design.ExitEasing
