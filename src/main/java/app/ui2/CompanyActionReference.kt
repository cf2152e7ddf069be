package app.ui2

import android.content.Intent
import android.net.Uri
import app.analytics.events.Company
import app.ui.ProjectImageBinder
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to a company tab's function of one company, bound to the fragment: [kind] 0 is
 * openCompanyLocation (a map search for the company), 1 openTwitterLink (a search for the
 * company's account).
 */
class CompanyActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        val company = param as Company
        val fragment = boundReceiver as CompanyHomeFragment
        when (kind) {
            0 -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(company.name))))
            1 -> ProjectImageBinder.openUrl(
                fragment.requireContext(),
                Uri.parse("https://twitter.com/search?q=" + Uri.encode(company.name)),
                false,
            )
            else -> throw IllegalStateException("CompanyActionReference kind $kind")
        }
        return Unit
    }
}
