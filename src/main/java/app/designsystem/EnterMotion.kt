package app.designsystem

/** The easing of elements entering the screen. */
typealias EnterMotion = design.EnterEasing
