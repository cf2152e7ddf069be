// Stand-in for the Facebook SDK's application context holder (FacebookSdk, not served) under an
// invented name: init(context, applicationId) records them; get() and getApplicationId() read them
// (an SDK that was never initialised fails, as FacebookSdk does).
package sdk

import android.content.Context

object ContextHolder {
    @Volatile
    private var context: Context? = null

    @Volatile
    private var applicationId: String? = null

    @JvmStatic
    fun init(context: Context, applicationId: String) {
        this.context = context.applicationContext
        this.applicationId = applicationId
    }

    @JvmStatic
    fun get(): Context = checkNotNull(context) { "The SDK has not been initialized" }

    @JvmStatic
    fun getApplicationId(): String = checkNotNull(applicationId) { "The SDK has not been initialized" }
}
