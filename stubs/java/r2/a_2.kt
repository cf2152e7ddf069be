// Stand-in for androidx.navigation.ActionOnlyNavDirections under its minified name r2.a_2: a
// navigation to the destination or action id without arguments.
package r2

import android.os.Bundle
import androidx.navigation.NavDirections

data class a_2(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
