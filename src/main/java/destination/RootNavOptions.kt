package destination

import androidx.navigation.NavOptionsBuilder
import navigation.NavController

/**
 * Navigation options builders: kind 1 is the one for a root destination, which pops everything
 * up to and including the current graph and opens the destination as a single top.
 */
class RootNavOptions(
    private val navController: NavController,
    private val kind: Int,
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            1 -> {
                builder.popUpTo(navController.graph.id) { inclusive = true }
                builder.launchSingleTop = true
            }
            else -> throw IllegalStateException("RootNavOptions kind $kind")
        }
    }
}
