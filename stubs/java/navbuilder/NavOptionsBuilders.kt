// Stand-in for androidx.navigation.NavOptionsBuilderKt (navOptions { }) under an invented name.
package navbuilder

import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

object NavOptionsBuilders {
    fun build(block: (NavOptionsBuilder) -> Unit): NavOptions = navOptions { block(this) }
}
