package bindingcallbacks

import app.analytics.events.DispatchingFunction

/** An observer body of a profile flow page: [kind] of DispatchingFunction on (owner, binding). */
class FragmentBindingCallback(owner: Any?, kind: Int, binding: Any?) : (Any?) -> Unit {
    private val function = DispatchingFunction(owner, kind, binding)

    override fun invoke(value: Any?) {
        function(value)
    }
}
