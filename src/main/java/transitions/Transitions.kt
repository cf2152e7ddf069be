package transitions

import android.transition.Transition
import android.transition.TransitionManager
import android.view.ViewGroup

/** Animates the next layout change of a view tree. */
object Transitions {
    @JvmStatic
    fun beginDelayed(root: ViewGroup, transition: Transition?) = TransitionManager.beginDelayedTransition(root, transition)
}
