package listeners

import app.interest.InterestViewModel
import entities.Interest
import java.lang.ref.WeakReference

/** Kinds 1 and 2 toggle the tapped interest, while the view model is still alive. */
class WeakInterestCallback(private val reference: WeakReference<InterestViewModel>, private val kind: Int) : (Interest) -> Unit {
    override fun invoke(interest: Interest) {
        check(kind == 1 || kind == 2) { "WeakInterestCallback kind $kind" }
        reference.get()?.toggle(interest)
    }
}
