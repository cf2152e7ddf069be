package design

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** The easing of elements entering the screen (decelerating). */
object EnterEasing : Easing by CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)
