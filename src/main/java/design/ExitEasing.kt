package design

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** The easing of elements leaving the screen (accelerating). */
object ExitEasing : Easing by CubicBezierEasing(0.3f, 0f, 0.8f, 0.15f)
