package callbacks

import app.interest.InterestViewModel
import entities.Interest
import java.lang.ref.WeakReference

/** Kinds 3 and 4 toggle the tapped interest, while the view model is still alive. */
class WeakConsumer(private val reference: WeakReference<InterestViewModel>, private val kind: Int) : (Interest) -> Unit {
    override fun invoke(interest: Interest) {
        check(kind == 3 || kind == 4) { "WeakConsumer kind $kind" }
        reference.get()?.toggle(interest)
    }
}
