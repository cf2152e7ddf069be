package interestui

import app.interest.InterestViewModel
import java.lang.ref.WeakReference

/** Kind 0 shows the rest of the interests, while the view model is still alive. */
class WeakViewModelAction(private val reference: WeakReference<InterestViewModel>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 0) { "WeakViewModelAction kind $kind" }
        reference.get()?.showMore()
    }
}
