package app.callback

import timber.log.Timber

/**
 * The callbacks of the sign-up streams (R8 merged their lambdas); [target] is the view model that
 * runs the stream. Kind 14 runs when the create-profile sign-up request starts and logs it.
 */
class ActionCallback(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> Timber.i("%s: sign-up request started", target.javaClass.simpleName)
            else -> throw IllegalStateException("ActionCallback kind $kind")
        }
    }
}
