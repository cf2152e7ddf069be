package design

/** The design system's motion scale: durations are multiplied by [durationScale]. */
object MotionTokens {
    const val durationScale: Float = 1f
}
