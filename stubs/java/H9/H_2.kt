// Stand-in for a minified class that R8 merged several roles into, H9.H_2:
// - androidx.core.splashscreen.SplashScreen (constructed with the activity): q() installs the
//   splash screen (hands on to the served SplashScreen.installSplashScreen), z(condition) keeps it
//   on screen while the condition holds;
// - a generated view binding holder (root, kind, the bound view), as MainActivity keeps for its
//   bottom-navigation badge.
package H9

import android.app.Activity
import androidx.core.splashscreen.SplashScreen

open class H_2 {
    private val activity: Activity?
    private var splashScreen: SplashScreen? = null

    /** The binding role: its root view and the bound view. */
    @JvmField
    val root: Any?

    @JvmField
    val kind: Int

    @JvmField
    val view: Any?

    /** The prompt-impression store role: the times the flow-profile prompt was shown, read and written on s. */
    @JvmField
    var s: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    @JvmField
    val impressions: MutableList<Rg.u_2> = java.util.Collections.synchronizedList(ArrayList())

    constructor(activity: Activity) {
        this.activity = activity
        root = null
        kind = 0
        view = null
    }

    constructor(root: Any, kind: Int, view: Any) {
        activity = null
        this.root = root
        this.kind = kind
        this.view = view
    }

    fun q() {
        splashScreen = with(SplashScreen) { activity!!.installSplashScreen() }
    }

    fun z(condition: () -> Boolean) {
        splashScreen!!.setKeepOnScreenCondition { condition() }
    }
}
