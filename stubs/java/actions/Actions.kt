// Stand-in for RxJava 3's Functions.EMPTY_ACTION under the app's invented name actions.Actions.
package actions

import io.reactivex.rxjava3.functions.Action

object Actions {
    @JvmField
    val EMPTY: Action = Action { }
}
