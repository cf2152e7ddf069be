// Stand-in for androidx.navigation.NavInflater under its minified name r2.H_2: b(id) inflates the
// navigation graph resource, handed on to the served inflater (built from a context and navigator
// provider, or given).
package r2

import androidx.annotation.NavigationRes
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

class H_2(private val inflater: NavInflater) {
    constructor(context: android.content.Context, provider: androidx.navigation.NavigatorProvider) :
        this(NavInflater(context, provider))

    fun b(@NavigationRes graphResId: Int): NavGraph = inflater.inflate(graphResId)
}
