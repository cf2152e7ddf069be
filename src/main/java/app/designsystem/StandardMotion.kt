package app.designsystem

/** The design system's standard motion scale. */
typealias StandardMotion = design.MotionTokens
