/*
 * Draws the item at position idx of newHeight. It binds the three callbacks to that user, so the
 * item composable receives actions that take no arguments. It also passes an animateItem modifier
 * from the lazy scope, so the item animates when it is added, removed or moved.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feature.ConnectionRequestedUser
import app.ui.connections.connectionRequestedUserItem

internal class LazyItemsLambda(
    private val newHeight: ArrayList<ConnectionRequestedUser>,
    private val showPopup: (ConnectionRequestedUser) -> Unit,
    private val connectedUser: (ConnectionRequestedUser) -> Unit,
    private val disableAll: (ConnectionRequestedUser) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        // An idx outside the list throws IndexOutOfBoundsException, so the lazy list's item count
        // must match newHeight.size.
        val user = this.newHeight[idx]
        val onFirstAction = {
            this.showPopup(user)
        }
        val onSecondAction = {
            this.connectedUser(user)
        }
        val onThirdAction = {
            this.disableAll(user)
        }
        connectionRequestedUserItem(
            user,
            onFirstAction,
            onSecondAction,
            onThirdAction,
            with(scope) { Modifier.animateItem() },
        )
    }
}
