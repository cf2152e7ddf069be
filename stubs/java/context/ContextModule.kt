// Stand-in for dagger.hilt.android.internal.modules.ApplicationContextModule under the name the app's
// AppComponent holds (the served class is final and keeps its context private): the module that
// hands out the application context the component was built with.
package context

import android.content.Context

class ContextModule(@JvmField val context: Context)
