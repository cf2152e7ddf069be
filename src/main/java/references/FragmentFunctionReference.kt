package references

import android.net.Uri
import app.analytics.events.Company
import app.ui.ProjectImageBinder
import app.ui2.CompanyHomeFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import localserver.ServerSetting

/**
 * A reference to a company tab's function of one company, bound to the fragment; [kind] 29 is
 * openWebsite: the company's page on the web site, in the browser.
 */
class FragmentFunctionReference(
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
            29 -> {
                val company = param as Company
                val fragment = boundReceiver as CompanyHomeFragment
                val page = ServerSetting.resolve("https://www.service.example/companies/" + (company.slug ?: company.id.value))
                ProjectImageBinder.openUrl(fragment.requireContext(), Uri.parse(page), false)
            }
            else -> throw IllegalStateException("FragmentFunctionReference kind $kind")
        }
        return Unit
    }
}
