package sheets

import app.interest.InterestViewModel
import java.lang.ref.WeakReference

/** Kind 1 shows the rest of the interests, while the view model is still alive. */
class WeakAction(private val reference: WeakReference<InterestViewModel>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        check(kind == 1) { "WeakAction kind $kind" }
        reference.get()?.showMore()
    }
}
