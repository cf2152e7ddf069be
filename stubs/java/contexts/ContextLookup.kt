// Stand-in for dagger.hilt.android.internal.Contexts under the name AppComponent calls: finds the
// Application behind a context, handing on to the served Hilt helper.
package contexts

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

object ContextLookup {
    @JvmStatic
    fun application(context: Context): Application = Contexts.getApplication(context)
}
