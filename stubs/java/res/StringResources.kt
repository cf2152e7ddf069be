// Stand-in for androidx.compose.ui.res.StringResources_androidKt (stringResource) under an invented
// name: reads the configuration (so a configuration change recomposes) and the context's resources
// from the composition, as stringResource does.
package res

import android.content.Context
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import runtime.Composer

object StringResources {
    fun getString(id: Int, composer: Composer): String = resources(composer).getString(id)

    fun getFormattedString(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        resources(composer).getString(id, *formatArgs)

    private fun resources(composer: Composer): android.content.res.Resources {
        composer.consume(LocalConfiguration)
        return (composer.consume(LocalContext) as Context).resources
    }
}
