// Stand-in for the customer-support chat SDK the app starts with (not served): a plain stand-in
// that opens no connection; it only keeps the application context it was built with.
package support

import android.content.Context

class CustomerSupportClient(val context: Context)
