package boundrefs

import android.content.Context
import android.net.Uri
import app.ui.ProjectImageBinder
import kotlin.jvm.internal.FunctionReferenceImpl

/** A reference to a function of one argument bound to a receiver; [kind] 1 is ProjectImageBinder's launchUrl (in the browser). */
class BoundFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        when (kind) {
            1 -> ProjectImageBinder.openUrl(boundReceiver as Context, param as Uri, false)
            else -> throw IllegalStateException("BoundFunctionReference kind $kind")
        }
        return Unit
    }
}
