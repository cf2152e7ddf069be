// Stand-in for dagger.hilt.internal.Preconditions under an invented name: checkState hands on to
// the served class.
package preconditions

import dagger.hilt.internal.Preconditions

object Checks {
    fun checkState(expression: Boolean, message: String) = Preconditions.checkState(expression, message)
}
