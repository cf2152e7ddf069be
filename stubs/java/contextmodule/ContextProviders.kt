// Stand-in for dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
// under the name SwitchingProvider calls: the context provision of the application context module.
package contextmodule

import android.content.Context
import context.ContextModule

object ContextProviders {
    @JvmStatic
    fun provideContext(module: ContextModule): Context {
        return module.context
    }
}
