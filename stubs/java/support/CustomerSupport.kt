// Stand-in for the customer-support chat SDK's entry point (not served): a plain stand-in that
// opens no chat; a contact request is only logged. The help center language follows the app's locale.
package support

import android.content.Context
import java.util.Locale
import timber.log.Timber

class CustomerSupport(private val client: CustomerSupportClient) {
    val locale: Locale get() = client.context.resources.configuration.locales[0]

    fun contact(context: Context, name: String?, email: String?) {
        Timber.i("customer support contact requested (name=%s, email=%s)", name, email)
    }

    companion object {
        fun isJapanese(locale: Locale): Boolean = locale.language == Locale.JAPANESE.language
    }
}
