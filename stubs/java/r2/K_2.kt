// Stand-in for androidx.navigation.NavOptionsBuilder (the navOptions { } DSL) under its minified
// name r2.K_2: a is the NavOptions.Builder it fills, b launchSingleTop, c restoreState, d the
// popUpTo id (-1 for none), e popUpTo inclusive, f popUpTo saveState.
package r2

class K_2 {
    @JvmField
    val a: I_2 = I_2()

    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Boolean = false

    @JvmField
    var d: Int = -1

    @JvmField
    var e: Boolean = false

    @JvmField
    var f: Boolean = false
}
