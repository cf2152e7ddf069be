/*
 * Gives one-argument functions whose result depends only on kind and value; only the truncation
 * branch reads the argument.
 */
package app.connections

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import app.common.TruncatedList
import app.motion.motionTween
import app.motion.tokens.EnterDuration
import app.motion.tokens.EnterEasing
import app.motion.tokens.ExitDuration
import app.motion.tokens.ExitEasing

// Several lambdas in one class, picked by kind: content transitions, a constant offset and list truncation
class StateLambda(
	val value: Int,
	val kind: Int,
) : (Any?) -> Any {
	override fun invoke(arg: Any?): Any {
		return when (kind) {
			0 -> {
				// The slide ignores the content height and always offsets by value pixels. For
				// example, 24 starts the enter 24 px below its place and ends the exit 24 px
				// below.
				val enter = fadeIn(motionTween(EnterDuration, EnterEasing)) +
					slideInVertically(motionTween(EnterDuration, EnterEasing)) { value }
				val exit = fadeOut(motionTween(ExitDuration, ExitEasing)) +
					slideOutVertically(motionTween(ExitDuration, ExitEasing)) { value }
				ContentTransform(enter, exit)
			}

			1 -> value

			2 -> {
				val enter = fadeIn(motionTween(EnterDuration, EnterEasing)) +
					slideInVertically(motionTween(EnterDuration, EnterEasing)) { value }
				val exit = fadeOut(motionTween(ExitDuration, ExitEasing)) +
					slideOutVertically(motionTween(ExitDuration, ExitEasing)) { value }
				ContentTransform(enter, exit)
			}

			else -> {
				// For example, a 5-item list with value 3 gives its first 3 items and hasMore
				// true, and a 3-item list gives all 3 items and false.
				val list = arg as List<*>
				val hasMore = list.size > value
				TruncatedList(list.take(value), hasMore)
			}
		}
	}
}
