package app.motion.tokens

import androidx.compose.animation.core.Easing

/** How long an entering element animates, in ms (as the app's other enter animations). */
const val EnterDuration = 150

/** How long a leaving element animates, in ms. */
const val ExitDuration = 100

/** The easing of entering elements. */
val EnterEasing: Easing = design.EnterEasing

/** The easing of leaving elements. */
val ExitEasing: Easing = design.ExitEasing
